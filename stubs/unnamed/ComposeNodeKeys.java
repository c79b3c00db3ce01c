// Stand-in for Compose's ComposeUiNode.Companion: the layout node constructor and the node
// setters, under every spelling the screens read (fields and getters).
package unnamed;

/**
 * Aliases of a kind share one instance, so spellings compare equal by identity; layoutNodeFactory
 * instead builds a new Node per call.
 */
public final class ComposeNodeKeys {
    public static final NodeConstructor constructor = new NodeConstructor();
    public static final NodeConstructor CONSTRUCTOR = constructor;
    public static final NodeConstructor nodeConstructor = constructor;

    public static final ComposeNodeFactory setMeasure = new ComposeNodeFactory(ComposeNodeFactory.MEASURE_POLICY);
    public static final ComposeNodeFactory setMeasurePolicy = setMeasure;
    public static final ComposeNodeFactory SET_MEASURE_POLICY = setMeasure;

    /**
     * Unlike Compose's, this and the key-hash setter leave the node unchanged.
     */
    public static final ComposeNodeFactory setSlots = new ComposeNodeFactory(ComposeNodeFactory.LOCALS);
    public static final ComposeNodeFactory setLocals = setSlots;
    public static final ComposeNodeFactory setLocalMap = setSlots;
    public static final ComposeNodeFactory SET_LOCALS = setSlots;

    public static final ComposeNodeFactory updateKeyFn = new ComposeNodeFactory(ComposeNodeFactory.KEY_HASH);
    public static final ComposeNodeFactory setCompositeKeyHash = updateKeyFn;
    public static final ComposeNodeFactory setKeyHash = updateKeyFn;
    public static final ComposeNodeFactory SET_KEY_HASH = updateKeyFn;

    public static final ComposeNodeFactory setModifiers = new ComposeNodeFactory(ComposeNodeFactory.MODIFIER);
    public static final ComposeNodeFactory setModifier = setModifiers;
    public static final ComposeNodeFactory SET_MODIFIER = setModifiers;

    private ComposeNodeKeys() {
    }

    public static NodeConstructor layoutNodeProvider() {
        return constructor;
    }

    public static ComposeNodeFactory setMeasurePolicy() {
        return setMeasure;
    }

    public static ComposeNodeFactory setCompositionLocals() {
        return setSlots;
    }

    public static Node layoutNodeFactory() {
        return new Node(ComposeNodeFactory.KEY_HASH);
    }

    public static ComposeNodeFactory setModifier() {
        return setModifiers;
    }
}
