package unnamed;

/**
 * The app's theme colors, as the screens read them from LocalColors. The statics are the fixed
 * colors that do not follow the theme.
 */
public class PlanColors {
    /** First stop of the connect button's gradient and its tint while connecting. */
    public static final long errorRed = ColorFactory.fromArgb(0xFFE5484DL);
    /** Second stop of the idle connect button's gradient, after accent. */
    public static final long accentSecondary = ColorFactory.fromArgb(0xFF06B6D4L);
    /** Index of the connecting palette entry (unused by the screens' drawing). */
    public static final int placeholderIndex = 0;

    /** Cards and the connect button's disabled fill. */
    public long surface = ColorFactory.fromArgb(0xFFFFFFFFL);
    public long border = ColorFactory.fromArgb(0xFFE2E8F0L);
    public long accent = ColorFactory.fromArgb(0xFF2563EBL);
    public long onAccent = ColorFactory.fromArgb(0xFFFFFFFFL);
    public long textPrimary = ColorFactory.fromArgb(0xFF0F172AL);
    public long textSecondary = ColorFactory.fromArgb(0xFF64748BL);
    public long muted = ColorFactory.fromArgb(0xFF94A3B8L);
    /** The screens' background. */
    public long cardBackground = ColorFactory.fromArgb(0xFFF5F7FAL);
    public long chipBackground = ColorFactory.fromArgb(0xFFEFF4FFL);
    public long navBarColor = ColorFactory.fromArgb(0xFFFFFFFFL);
    public long promoBackground = ColorFactory.fromArgb(0xFFEEF2FFL);
    /** Destructive actions (log out, delete account). */
    public long danger = ColorFactory.fromArgb(0xFFDC2626L);
    /** Text and icons on a card. */
    public long onCard = ColorFactory.fromArgb(0xFF0F172AL);
    /** The devices screen's lost-phone notice. */
    public long noticeBackground = ColorFactory.fromArgb(0xFFFFF7EDL);
    public long noticeBorder = ColorFactory.fromArgb(0xFFFED7AAL);

    public PlanColors() {
    }
}
