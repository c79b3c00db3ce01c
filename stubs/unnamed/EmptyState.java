// Stand-in for Compose's Composer.Companion.Empty under the holder name EmptyState.
package unnamed;

public final class EmptyState {
    public static final EmptyMarker EMPTY = Composer.EMPTY;
    public static final EmptyMarker marker = Composer.EMPTY;

    private EmptyState() {
    }
}
