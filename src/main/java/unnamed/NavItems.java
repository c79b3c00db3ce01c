package unnamed;

import java.util.List;

/**
 * The bottom bar's entries in tab order, as the navigation bar (DeviceScreenContent kind 1) reads
 * them. ScreenComponents builds them with their icons; empty until it is in the build.
 */
public final class NavItems {
    public static List navItems = ListFactory.listOf(new NavItem[0]);

    private NavItems() {
    }
}
