// Stand-in for Compose's SizeElement: a width and/or height in dp (NaN where not set).
package unnamed;

public final class SizeElement extends Modifier.Element {
    final float width;
    final float height;

    public SizeElement(float width, float height) {
        this.width = width;
        this.height = height;
    }
}
