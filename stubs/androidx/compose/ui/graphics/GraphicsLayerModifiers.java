// Stand-in for Compose's graphicsLayer modifier, which draws; nothing is drawn here, so the modifier stays as it is.
package androidx.compose.ui.graphics;

import unnamed.Modifier;

public final class GraphicsLayerModifiers {
    private GraphicsLayerModifiers() {
    }

    public static Modifier graphicsLayer(Modifier modifier, float scaleX, float scaleY, float alpha, float translationX, Object shape,
            boolean clip, int defaults) {
        return modifier;
    }
}
