// Stand-in for Compose's ContentDrawScope: its draw scope and the content it draws.
package unnamed;

public interface DrawContentScope {
    DrawScope getDrawScope();

    void drawContent();

    /** Compose's DrawScope as far as its DrawContext. */
    interface DrawScope {
        CanvasContext getDrawContext();
    }
}
