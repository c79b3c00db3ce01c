// Stand-in for Compose's RowScopeInstance and its weight(1f) modifier.
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class RowScopeImpl implements ButtonScope {
    public static final RowScopeImpl instance = new RowScopeImpl();

    private RowScopeImpl() {
    }

    /**
     * Always weight 1f, fill true, unlike Compose's arguments.
     */
    public static Modifier weight(RowScopeImpl scope, Object modifier) {
        return Modifier.of(modifier).d(new LayoutWeightElement(1f, true));
    }
}
