// Stand-in for Compose material3's Text: a text node (its overflow, softWrap, minLines, letterSpacing and lineHeight are not shown).
package unnamed;

import android.graphics.Typeface;

public final class Texts {
    private Texts() {
    }

    public static void text(String text, Object modifier, long color, long fontSize, FontWeightStyle fontWeight, Typeface fontFamily,
            long letterSpacing, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Composer composer, int changed, int changed1, int defaults) {
        Layouts.text(composer, text, modifier, color, fontSize, fontWeight, fontFamily, textAlign, maxLines);
    }
}
