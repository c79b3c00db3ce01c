// Stand-in for Compose's GraphicsLayerModifierKt under its R8 name: b is graphicsLayer, which
// draws; nothing is drawn here, so the modifier stays as it is.
package androidx.compose.ui.graphics;

import unnamed.Modifier;

public final class a {
    private a() {
    }

    public static Modifier b(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, Object shape,
            boolean clip, int defaults) {
        return modifier;
    }
}
