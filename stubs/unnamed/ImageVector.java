// Stand-in for Compose's ImageVector: a named vector icon with its path commands. Icons show as plain solid placeholders.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImageVector {
    final String name;
    final float width;
    final float height;
    final List<PathBuilder.Command> commands;

    ImageVector(String name, float width, float height, List<PathBuilder.Command> commands) {
        this.name = name;
        this.width = width;
        this.height = height;
        this.commands = commands;
    }

    /** A material icon of the given name, without path data (shown as a placeholder). */
    static IconPainter named(String name) {
        return new IconPainter(name, 24f, 24f, new ArrayList<>());
    }
}
