// Stand-in for Compose's node setters (ComposeUiNode.SetMeasurePolicy, SetResolvedCompositionLocals,
// SetCompositeKeyHash, SetModifier). The policy and modifier go on the node; the locals and the
// key hash serve saved state and the inspector in Compose, and have nothing to do here.
package unnamed;

public class ComposeNodeFactory {
    static final int MEASURE_POLICY = 0;
    static final int LOCALS = 1;
    static final int KEY_HASH = 2;
    static final int MODIFIER = 3;

    final int what;

    ComposeNodeFactory(int what) {
        this.what = what;
    }

    void apply(UiNode node, Object value) {
        if (what == MEASURE_POLICY) {
            node.policy = (MeasurePolicy) value;
        } else if (what == MODIFIER) {
            node.modifier = Modifier.of(value);
        }
    }
}
