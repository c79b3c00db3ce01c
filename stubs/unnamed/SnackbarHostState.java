// Stand-in for Compose's SnackbarHostState as the screens pass it on.
package unnamed;

public class SnackbarHostState {
    public SnackbarHostState() {
    }
}
