// Stand-in for an R8-merged holder: Kotlin's Intrinsics checks, Compose's clip/border modifiers, rememberComposableLambda, rememberInfiniteTransition/animateFloat, and the Icons.Outlined.Home cache.
package unnamed;

public final class ComposeUtils {
    /** Icons.Outlined.Home, built once by its first reader. */
    public static IconPainter homeIcon;

    private ComposeUtils() {
    }

    public static void checkNotNullParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    /** Intrinsics.areEqual(value, Integer.valueOf(other)) */
    public static boolean areEqual(Object value, int other) {
        return value instanceof Integer && (Integer) value == other;
    }

    /** Intrinsics.checkNotNullExpressionValue. */
    public static void checkNotNullNamed(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /** Intrinsics.areEqual. */
    public static boolean equalsNullSafe(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Compose's areObjectsOfSameType. */
    public static boolean areEquivalent(Object first, Object second) {
        return first.getClass() == second.getClass();
    }

    public static boolean equalsNullSafe(Object value, int other) {
        return areEqual(value, other);
    }

    /** requireLayoutNode: the layout node a focus target sits in. */
    public static LayoutTreeNode getNodeCoordinator(FocusTarget target) {
        return target.layoutNode;
    }

    /** The coordinator of a (real) modifier node, for its density. */
    public static NodeCoordinator getNodeCoordinator(androidx.compose.ui.node.DelegatableNode node) {
        return new NodeCoordinator(androidx.compose.ui.node.DelegatableNodeKt.requireDensity(node));
    }

    public static Modifier clip(Object modifier, ShapeSpec shape) {
        return Modifier.of(modifier).d(new ClipElement(shape));
    }

    public static Modifier applyGraphicsLayer(Object modifier, ShapeSpec shape) {
        return clip(modifier, shape);
    }

    public static Modifier border(Object modifier, float width, long color, ShapeSpec shape) {
        return Modifier.of(modifier).d(new BorderElement(width, color, shape));
    }

    public static Modifier applyBorder(Object modifier, float width, long color, ShapeSpec shape) {
        return border(modifier, width, color, shape);
    }

    public static ContentLambda composableLambda(int key, Object body, Composer composer) {
        return new RememberedLambda(key, body);
    }

    public static RememberedLambda rememberLambda(int key, Object body, Composer composer) {
        return new RememberedLambda(key, body);
    }

    public static InfiniteTransitionState rememberInfiniteTransition(int changed, Composer composer) {
        return new InfiniteTransitionState();
    }

    /** No animation runs here: the value stays at its start. */
    public static InfiniteFloatState animateFloat(InfiniteTransitionState transition, float initialValue, float targetValue,
            AnimationSpec spec, String label, Composer composer, int changed, int defaults) {
        return new InfiniteFloatState(initialValue);
    }

    /** Intrinsics.checkNotNull. */
    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** MutableVector's removeAt(lastIndex) on a node stack, or null when there is none. */
    public static ChainNode popLastNode(ItemVector stack) {
        return stack == null || stack.size == 0 ? null : (ChainNode) stack.removeAt(stack.size - 1);
    }
}
