// Stand-in for Compose's materializeModifier under the holder name ModifierMaterializer.
package unnamed;

public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierChain materialize(Composer composer, Object modifier) {
        return composer.materialize(modifier);
    }
}
