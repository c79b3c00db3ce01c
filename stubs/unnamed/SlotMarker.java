// Stand-in for Compose's Composer.Empty under a second type name; its one instance is
// Composer.EMPTY. R8 also merged a brush factory (Brush.horizontalGradient) into it.
package unnamed;

import java.util.List;

public final class SlotMarker extends EmptyMarker {
    SlotMarker() {
    }

    public static BrushValue gradient(List colors) {
        return new GradientBrush(colors);
    }
}
