// Stand-in for Compose's Alignment.Vertical as a type (see Placement), and a brush factory.
package unnamed;

import java.util.List;

public interface VerticalAlignment extends Placement {
    /** Brush.verticalGradient(colors), which R8 merged in here. */
    static BrushValue gradientOf(List colors) {
        return new GradientBrush(colors);
    }
}
