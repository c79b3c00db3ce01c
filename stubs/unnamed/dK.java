// Stand-in for an R8-merged holder: Compose's Modifier.clip (J) and MutableVector's pop of a node
// stack (s).
package unnamed;

public final class dK {
    private dK() {
    }

    public static Modifier J(Modifier modifier, ShapeSpec shape) {
        return modifier.d(new ClipElement(shape));
    }

    public static ModifierNode s(MutableVector<ModifierNode> stack) {
        return stack == null || stack.size == 0 ? null : stack.removeAt(stack.size - 1);
    }
}
