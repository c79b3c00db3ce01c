// Stand-in for an R8-merged holder: Compose's scrollable-container clip shapes (b0 vertical, L
// horizontal) and kotlin-reflect's convertReadOnlyToMutable (e).
package unnamed;

public final class Pv {
    public static final ShapeSpec b0 = DefaultShape.RECTANGLE;
    public static final ShapeSpec L = DefaultShape.RECTANGLE;

    private Pv() {
    }

    public static Hj e(qj descriptor) {
        cB mutable = XK.k.get(Ts.g(descriptor));
        if (mutable == null) {
            throw new IllegalArgumentException("Given class " + descriptor + " is not a read-only collection");
        }
        return Vs.e(descriptor).i(mutable);
    }
}
