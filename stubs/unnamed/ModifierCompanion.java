// Stand-in for Compose's Modifier.Companion under a second name.
package unnamed;

public final class ModifierCompanion extends EmptyModifier {
    public static final ModifierCompanion instance = new ModifierCompanion();

    private ModifierCompanion() {
    }
}
