// Stand-in for Compose's TextUnit (sp, em) in Compose's packing: the unit in the high word (1 sp, 2 em, 0 unspecified) and the float bits in the low word.
package unnamed;

public final class TextUnits {
    static final long SP = 1L << 32;
    static final long EM = 2L << 32;

    private TextUnits() {
    }

    public static long toSp(int value) {
        return pack(SP, value);
    }

    public static long toSp(double value) {
        return pack(SP, (float) value);
    }

    static long pack(long unit, float value) {
        return unit | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    static boolean isSp(long unit) {
        return (unit & 0xFF00000000L) == SP;
    }

    static float value(long unit) {
        return Float.intBitsToFloat((int) unit);
    }
}
