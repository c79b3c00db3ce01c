// Stand-in for Compose's FontFamily constants.
package unnamed;

public final class FontFamilies {
    public static final android.graphics.Typeface monospace = android.graphics.Typeface.MONOSPACE;

    private FontFamilies() {
    }
}
