// Stand-in for Compose's rowMeasurePolicy under the holder name BoxMeasure (all three spellings make a row policy).
package unnamed;

public final class BoxMeasure {
    private BoxMeasure() {
    }

    public static BoxPolicy rowMeasurePolicy(Placement arrangement, Placement alignment, Composer composer, int changed) {
        return new BoxPolicy(arrangement, alignment);
    }

    public static BoxPolicy measurePolicy(Placement arrangement, Placement alignment, Composer composer, int changed) {
        return new BoxPolicy(arrangement, alignment);
    }

    public static BoxPolicy rememberBoxPolicy(Placement arrangement, Placement alignment, Composer composer, int changed) {
        return new BoxPolicy(arrangement, alignment);
    }
}
