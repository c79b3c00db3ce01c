// Stand-in for Compose's PaddingElement, in dp.
package unnamed;

public final class PaddingElement extends Modifier.Element {
    final float start;
    final float top;
    final float end;
    final float bottom;

    /**
     * Negative values pass here; Compose rejects them.
     */
    public PaddingElement(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
