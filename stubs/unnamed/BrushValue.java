// Stand-in for Compose's Brush.
package unnamed;

public abstract class BrushValue {
    /** The colors the brush paints, as Compose colors. */
    abstract long[] colors();
}
