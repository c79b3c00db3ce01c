// Stand-in for Compose's TextStyle(color, fontSize, ...).
package unnamed;

public final class TextStyleHolder {
    final long color;
    final long fontSize;

    /**
     * Only color and fontSize are kept.
     */
    public TextStyleHolder(long color, long fontSize, FontWeightStyle fontWeight, long letterSpacing, int textAlign, long lineHeight, int defaults) {
        this.color = color;
        this.fontSize = fontSize;
    }
}
