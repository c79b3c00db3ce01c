// Stand-in for Compose's ComposedModifier: an element made by a composable factory
// (modifier, composer, changed) when the modifier is materialized.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ComposedModifier extends Modifier.Element {
    final Function3 factory;

    ComposedModifier(Function3 factory) {
        this.factory = factory;
    }
}
