// Stand-in for Compose's scrollable-container clip shapes under their obfuscated holder name (b0 vertical, L horizontal).
package unnamed;

public final class Pv {
    public static final fh0 b0 = DefaultShape.RECTANGLE;
    public static final fh0 L = DefaultShape.RECTANGLE;

    private Pv() {
    }
}
