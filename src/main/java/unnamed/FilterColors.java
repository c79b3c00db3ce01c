/*
 * Gives six ThemeColors values the app filter's names, copied into long constants when the class
 * loads; the private constructor blocks instances.
 */
package unnamed;

/** The app filter's names for the app's colours. */
public final class FilterColors {
    public static final long primaryText = ThemeColors.textPrimary;
    public static final long secondaryText = ThemeColors.textSecondary;
    public static final long labelText = ThemeColors.label;
    public static final long accent = ThemeColors.accent;
    public static final long surface = ThemeColors.surface;
    public static final long border = ThemeColors.border;

    private FilterColors() {
    }
}
