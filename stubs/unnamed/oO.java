// Stand-in for an R8-merged holder: Compose's KeyEvent.key (r) and kotlin-reflect's lowerIfFlexible (C)
// and upperIfFlexible (T).
package unnamed;

public final class oO {
    private oO() {
    }

    public static long r(android.view.KeyEvent event) {
        return Key.of(event.getKeyCode());
    }

    public static Wh0 C(Ss0 type) {
        if (type instanceof EnhancedTypeValue) {
            return C(((EnhancedTypeValue) type).origin);
        }
        return type instanceof az ? ((az) type).p : (Wh0) type;
    }

    public static Wh0 T(Ss0 type) {
        if (type instanceof EnhancedTypeValue) {
            return T(((EnhancedTypeValue) type).origin);
        }
        return type instanceof az ? ((az) type).q : (Wh0) type;
    }
}
