// Stand-in for Compose's FillElement (fillMaxWidth, fillMaxSize); Compose's own class is not public.
package unnamed;

public final class FillElement extends Modifier.Element {
    final boolean width;
    final boolean height;

    public FillElement(boolean width, boolean height) {
        this.width = width;
        this.height = height;
    }
}
