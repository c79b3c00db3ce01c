// Stand-in for Compose's Composer.Companion.Empty under the holder name ComposerCompanion.
package unnamed;

public final class ComposerCompanion {
    public static final SlotMarker EMPTY = Composer.EMPTY;

    private ComposerCompanion() {
    }
}
