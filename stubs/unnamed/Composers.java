// Stand-in for Compose's Composer.Companion.Empty under the holder name Composers.
package unnamed;

public final class Composers {
    public static final SlotMarker empty = Composer.EMPTY;

    private Composers() {
    }
}
