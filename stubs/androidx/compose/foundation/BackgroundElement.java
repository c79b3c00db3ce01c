// Stand-in for Compose's background modifier element: a color or a brush, under a shape.
package androidx.compose.foundation;

import unnamed.Modifier;
import unnamed.BrushValue;
import unnamed.ShapeSpec;

public final class BackgroundElement extends Modifier.Element {
    public final long color;
    public final BrushValue brush;
    public final ShapeSpec shape;

    public BackgroundElement(long color, BrushValue brush, ShapeSpec shape, int kind) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }
}
