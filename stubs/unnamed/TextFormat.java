// Stand-in for an R8 outline of Kotlin string concatenation: prefix, then the number.
package unnamed;

public final class TextFormat {
    private TextFormat() {
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }
}
