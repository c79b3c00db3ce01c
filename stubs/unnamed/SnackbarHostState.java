// Stand-in for Compose material3's SnackbarHostState: the snackbar shown now, as state (showSnackbar here shows it until dismissed).
package unnamed;

public class SnackbarHostState {
    private final StateHolder current = new StateHolder(null);

    public SnackbarHostState() {
    }

    public ChipItem getCurrentSnackbarData() {
        return (ChipItem) current.getValue();
    }

    public void showSnackbar(String message) {
        current.setValue(new ChipItem(message, this));
    }

    void dismiss(ChipItem item) {
        if (current.getValue() == item) {
            current.setValue(null);
        }
    }
}
