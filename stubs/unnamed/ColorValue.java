// Stand-in for Compose's Color: a color as a long in Compose's packing (sRGB ARGB in the high 32 bits; 16 is Unspecified), with its constants and copy(alpha).
package unnamed;

public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public static final long black = pack(0xFF000000);
    public static final long BLACK = black;
    public static final long white = pack(0xFFFFFFFF);
    public static final long WHITE = white;
    public static final long transparent = pack(0);

    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color(argb) */
    static long pack(int argb) {
        return ((long) argb) << 32;
    }

    static boolean isSpecified(long color) {
        return color != UNSPECIFIED;
    }

    /** toArgb */
    static int argb(long color) {
        return (int) (color >>> 32);
    }

    /** Color.copy(alpha = alpha) */
    public static long blend(float alpha, long color) {
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return pack((a << 24) | (argb(color) & 0xFFFFFF));
    }

    public static long withAlpha(float alpha, long color) {
        return blend(alpha, color);
    }
}
