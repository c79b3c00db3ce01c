// Stand-in for Compose's gradient brushes (linear or radial): the list of its colors (ColorValue or Long).
package unnamed;

import java.util.List;

public final class GradientBrush extends BrushValue {
    private final List colors;

    public GradientBrush(List colors) {
        this.colors = colors;
    }

    @Override
    long[] colors() {
        long[] out = new long[colors.size()];
        for (int i = 0; i < out.length; i++) {
            Object color = colors.get(i);
            out[i] = color instanceof ColorValue ? ((ColorValue) color).value : ((Number) color).longValue();
        }
        return out;
    }
}
