// Stand-in for Compose's RowScopeInstance under a second name.
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class RowContentScope implements ButtonScope {
    public static final RowContentScope INSTANCE = new RowContentScope();

    private RowContentScope() {
    }

    /**
     * Always weight 1f, fill true, unlike Compose's arguments.
     */
    public static Modifier weight(RowContentScope scope, Object modifier) {
        return Modifier.of(modifier).d(new LayoutWeightElement(1f, true));
    }
}
