// Stand-in for an R8 outline of Kotlin string concatenation: prefix, then the number or value.
package unnamed;

public final class TextFormat {
    private TextFormat() {
    }

    public static String prefixed(int value, String prefix) {
        return prefix + value;
    }

    public static String prefixed(Object value, String prefix) {
        return prefix + value;
    }
}
