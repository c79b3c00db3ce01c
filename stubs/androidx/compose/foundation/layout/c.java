// Stand-in for Compose's SizeKt under its R8 name: a fillMaxWidth, b fillMaxSize (as elements and
// on a modifier), c fillMaxWidth on a modifier, d height, h size, k width.
package androidx.compose.foundation.layout;

import unnamed.FillElement;
import unnamed.Modifier;
import unnamed.SizeElement;

public final class c {
    public static final FillElement a = new FillElement(true, false);
    public static final FillElement b = new FillElement(true, true);

    private c() {
    }

    public static Modifier b(Modifier modifier) {
        return modifier.d(b);
    }

    public static Modifier c(Modifier modifier) {
        return modifier.d(a);
    }

    public static Modifier d(Modifier modifier, float height) {
        return modifier.d(new SizeElement(Float.NaN, height));
    }

    public static Modifier h(Modifier modifier, float size) {
        return modifier.d(new SizeElement(size, size));
    }

    public static Modifier k(float width) {
        return new SizeElement(width, Float.NaN);
    }
}
