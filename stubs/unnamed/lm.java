// Stand-in for Compose's Composer.Companion.Empty under the holder name lm.
package unnamed;

public final class lm {
    public static final SlotMarker a = Composer.EMPTY;

    private lm() {
    }
}
