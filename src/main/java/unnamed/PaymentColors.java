/*
 * Names the payment overlay's six colors. Each one is copied from a ThemeColors constant when the
 * class initializes, so the overlay reads fixed values rather than LocalColors.
 */
package unnamed;

/** The payment overlay's colors: the app's fixed colors (ThemeColors). */
public final class PaymentColors {
    public static final long TITLE = ThemeColors.textPrimary;
    public static final long BODY = ThemeColors.textSecondary;
    public static final long ACCENT = ThemeColors.accent;
    public static final long MUTED = ThemeColors.label;
    public static final long SHEET_BACKGROUND = ThemeColors.surface;
    public static final long SHEET_BORDER = ThemeColors.border;

    private PaymentColors() {
    }
}
