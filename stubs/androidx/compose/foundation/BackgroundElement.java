// Stand-in for Compose's background modifier element: a color or a brush, under a shape.
package androidx.compose.foundation;

import unnamed.Modifier;
import unnamed.ah0;
import unnamed.fh0;

public final class BackgroundElement extends Modifier.Element {
    public final long color;
    public final ah0 brush;
    public final fh0 shape;

    public BackgroundElement(long color, ah0 brush, fh0 shape, int kind) {
        this.color = color;
        this.brush = brush;
        this.shape = shape;
    }
}
