package unnamed

/** The home screen's tabs, in bottom-bar order. */
enum class NavTab {
    HOME,
    PLAN,
    DEVICES,
    SETTINGS,
}

/** One bottom-bar entry: its tab, label and icon. */
class NavItem(
    @JvmField val tab: NavTab,
    @JvmField val labelRes: Int,
    @JvmField val icon: IconPainter,
)
