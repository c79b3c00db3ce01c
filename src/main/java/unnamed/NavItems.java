package unnamed;

import java.util.List;

/** The bottom bar's entries in tab order; ScreenComponents builds them with its icons and hands them over here. */
public final class NavItems {
    public static List navItems = ListFactory.listOf(new NavItem[0]);

    private NavItems() {
    }
}
