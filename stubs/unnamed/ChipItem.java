// Stand-in for Compose material3's SnackbarData: a message and its dismissal.
package unnamed;

public final class ChipItem {
    private final String message;
    private final SnackbarHostState host;

    ChipItem(String message, SnackbarHostState host) {
        this.message = message;
        this.host = host;
    }

    public String getMessage() {
        return message;
    }

    public void dismiss() {
        host.dismiss(this);
    }
}
