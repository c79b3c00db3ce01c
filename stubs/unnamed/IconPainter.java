// Stand-in for Compose's ImageVector under a second name.
package unnamed;

import java.util.List;

public final class IconPainter extends ImageVector {
    IconPainter(String name, float width, float height, List<PathBuilder.Command> commands) {
        super(name, width, height, commands);
    }
}
