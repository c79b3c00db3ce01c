// Stand-in for Compose material3's Text under the holder name TextView2 (text and Text).
package unnamed;

import android.graphics.Typeface;

public final class TextView2 {
    private TextView2() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, FontWeightStyle fontWeight, Typeface fontFamily,
            long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        // Drops letterSpacing, lineHeight, overflow, softWrap, minLines and onTextLayout, which
        // material3's Text applies.
        Layouts.text(composer, text, modifier, color, fontSize, fontWeight, fontFamily, textAlign, maxLines);
    }

    public static void Text(String text, Object modifier, long color, long fontSize, FontWeightStyle fontWeight, Typeface fontFamily,
            long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        Layouts.text(composer, text, modifier, color, fontSize, fontWeight, fontFamily, textAlign, maxLines);
    }
}
