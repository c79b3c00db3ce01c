// Stand-in for Compose's sp and em extensions under the holder name SpFontSize.
package unnamed;

public final class SpFontSize {
    private SpFontSize() {
    }

    public static long sp(int value) {
        return TextUnits.pack(TextUnits.SP, value);
    }

    public static long sp(double value) {
        return TextUnits.pack(TextUnits.SP, (float) value);
    }

    public static long em(double value) {
        return TextUnits.pack(TextUnits.EM, (float) value);
    }
}
