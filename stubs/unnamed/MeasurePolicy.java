// Stand-in for Compose's MeasurePolicy of a Row, Column or Box: which of the three, and its arrangement and alignment. ViewRenderer lays it out as a LinearLayout or FrameLayout.
package unnamed;

public class MeasurePolicy {
    static final int ROW = 0;
    static final int COLUMN = 1;
    static final int BOX = 2;

    final int axis;
    /** Main-axis arrangement (rows and columns). */
    final Placement arrangement;
    /** Cross-axis alignment, or the content alignment of a box. */
    final Placement alignment;

    MeasurePolicy(int axis, Placement arrangement, Placement alignment) {
        this.axis = axis;
        this.arrangement = arrangement;
        this.alignment = alignment;
    }
}
