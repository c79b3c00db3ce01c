// Stand-in for Compose's Brush under its obfuscated name.
package unnamed;

public abstract class ah0 {
    /** The colors the brush paints, as Compose colors. */
    abstract long[] colors();
}
