// Stand-in for Compose's size modifiers: fillMaxWidth and fillMaxSize (as elements and on a
// modifier), height, size and width.
package androidx.compose.foundation.layout;

import unnamed.FillElement;
import unnamed.Modifier;
import unnamed.SizeElement;

public final class SizeModifiers {
    public static final FillElement FILL_MAX_WIDTH = new FillElement(true, false);
    public static final FillElement FILL_MAX_SIZE = new FillElement(true, true);

    private SizeModifiers() {
    }

    public static Modifier fillMaxSize(Modifier modifier) {
        return modifier.d(FILL_MAX_SIZE);
    }

    public static Modifier fillMaxWidth(Modifier modifier) {
        return modifier.d(FILL_MAX_WIDTH);
    }

    public static Modifier height(Modifier modifier, float height) {
        return modifier.d(new SizeElement(Float.NaN, height));
    }

    public static Modifier size(Modifier modifier, float size) {
        return modifier.d(new SizeElement(size, size));
    }

    /**
     * Unlike Compose's Modifier.width, this takes no receiver, so the element is not chained onto
     * one.
     */
    public static Modifier width(float width) {
        return new SizeElement(width, Float.NaN);
    }
}
