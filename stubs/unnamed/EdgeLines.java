// Stand-in for Compose's alignment-line keys at the start and end edges.
package unnamed;

public final class EdgeLines {
    public static final EdgeLines start = new EdgeLines();
    public static final EdgeLines end = new EdgeLines();

    private EdgeLines() {
    }
}
