// Stand-in for Compose's ColumnScope.weight on an empty modifier.
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;

public final class ColumnScopeWeights {
    private ColumnScopeWeights() {
    }

    public static Modifier weight(float weight) {
        return Modifier.of(new LayoutWeightElement(weight, true));
    }
}
