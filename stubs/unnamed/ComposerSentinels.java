// Stand-in for Compose's Composer.Companion.Empty under the holder name ComposerSentinels.
package unnamed;

public final class ComposerSentinels {
    public static final SlotMarker EMPTY = Composer.EMPTY;

    private ComposerSentinels() {
    }
}
