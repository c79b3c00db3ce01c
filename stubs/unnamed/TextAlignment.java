// Stand-in for Compose's TextAlign (3 is Center, 5 Start, 6 End).
package unnamed;

public class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    int gravity() {
        switch (value) {
            case 2:
            case 6:
                return android.view.Gravity.END;
            case 3:
                return android.view.Gravity.CENTER_HORIZONTAL;
            // Left (1) and Justify (4) also land on START.
            default:
                return android.view.Gravity.START;
        }
    }
}
