// Stand-in for an R8-merged holder: Compose's KeyEvent.key (r) and kotlin-reflect's lowerIfFlexible (C)
// and upperIfFlexible (T).
package unnamed;

/**
 * Gets a key event's key. C and T unwrap enhanced types through their origin, then give a flexible
 * type's lower or upper bound and cast any other type to SimpleType.
 */
public final class oO {
    private oO() {
    }

    public static long r(android.view.KeyEvent event) {
        return Key.of(event.getKeyCode());
    }

    public static SimpleType C(UnwrappedType type) {
        if (type instanceof EnhancedTypeValue) {
            return C(((EnhancedTypeValue) type).origin);
        }
        return type instanceof FlexibleType ? ((FlexibleType) type).p : (SimpleType) type;
    }

    public static SimpleType T(UnwrappedType type) {
        if (type instanceof EnhancedTypeValue) {
            return T(((EnhancedTypeValue) type).origin);
        }
        return type instanceof FlexibleType ? ((FlexibleType) type).q : (SimpleType) type;
    }
}
