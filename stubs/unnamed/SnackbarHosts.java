// Stand-in for Compose material3's SnackbarHost: runs the snackbar content for the current snackbar, if any.
package unnamed;

public final class SnackbarHosts {
    private SnackbarHosts() {
    }

    public static void host(SnackbarHostState state, Object modifier, ContentLambda snackbar, Composer composer) {
        Layouts.startLayout(composer, new BoxMeasurePolicy(PlacementValue.START), modifier);
        ChipItem item = state.getCurrentSnackbarData();
        composer.startReplaceableGroup(item == null ? 0 : 1);
        if (item != null) {
            snackbar.invoke(item, composer, 0);
        }
        composer.endReplaceableGroup();
        composer.endNode();
    }
}
