package unnamed;

/**
 * The app's fixed colours as the app filter and the dialog buttons read them (white and black are
 * Compose's Color.White and Color.Black).
 */
public final class ThemeColors {
    public static final long white = ColorFactory.fromArgb(0xFFFFFFFFL);
    public static final long black = ColorFactory.fromArgb(0xFF000000L);
    public static final long accent = ColorFactory.fromArgb(0xFF16A34AL);
    /** Text buttons and dividers in dialogs take the accent. */
    public static final long highlight = accent;
    public static final long surface = ColorFactory.fromArgb(0xFFF3F4F6L);
    public static final long border = ColorFactory.fromArgb(0xFFE5E7EBL);
    public static final long textPrimary = ColorFactory.fromArgb(0xFF111827L);
    public static final long textSecondary = ColorFactory.fromArgb(0xFF6B7280L);
    public static final long label = ColorFactory.fromArgb(0xFF9CA3AFL);

    private ThemeColors() {
    }
}
