// Stand-in for Compose's Color constants and copy(alpha) under the holder name ColorOps.
package unnamed;

public final class ColorOps {
    public static final long black = ColorValue.black;

    private ColorOps() {
    }

    public static long withAlpha(float alpha, long color) {
        return ColorValue.blend(alpha, color);
    }
}
