// Stand-in for Compose's SolidColor brush.
package unnamed;

public final class SolidColorBrush extends BrushValue {
    public final long color;

    public SolidColorBrush(long color) {
        this.color = color;
    }

    @Override
    long[] colors() {
        return new long[] {color};
    }
}
