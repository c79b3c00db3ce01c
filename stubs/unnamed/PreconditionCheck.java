// Stand-in for Kotlin's require failure (throws IllegalArgumentException).
package unnamed;

public final class PreconditionCheck {
    private PreconditionCheck() {
    }

    public static void check(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
