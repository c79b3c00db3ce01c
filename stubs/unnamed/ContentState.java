// Stand-in for Compose's SnackbarHostState under a second name.
package unnamed;

public final class ContentState extends SnackbarHostState {
    public ContentState() {
    }
}
