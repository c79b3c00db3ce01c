// Stand-in for Compose's ComposeUiNode.Companion under a second name.
package unnamed;

public final class UiNodeOps {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory();
    public static final NodeUpdater SET_MEASURE_POLICY = new NodeUpdater(ComposeNodeFactory.MEASURE_POLICY);
    public static final NodeUpdater SET_LOCALS = new NodeUpdater(ComposeNodeFactory.LOCALS);
    public static final NodeUpdater SET_COMPOSITE_KEY_HASH = new NodeUpdater(ComposeNodeFactory.KEY_HASH);
    public static final NodeUpdater SET_MODIFIER = new NodeUpdater(ComposeNodeFactory.MODIFIER);

    private UiNodeOps() {
    }
}
