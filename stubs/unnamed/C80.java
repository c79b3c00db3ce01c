// Stand-in for Compose's ComposedModifierKt under its obfuscated name: j is Modifier.composed.
package unnamed;

import kotlin.jvm.functions.Function3;

public final class C80 {
    private C80() {
    }

    public static Modifier j(Modifier modifier, Function3 factory) {
        return modifier.d(new ComposedModifier(factory));
    }
}
