// Stand-in for Compose's ImageVector.Builder: collects the paths of an icon.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ImageVectorBuilder {
    private final String name;
    private final float width;
    private final float height;
    private final List<PathBuilder.Command> commands = new ArrayList<>();

    public ImageVectorBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int tintBlendMode, boolean autoMirror, int defaults) {
        this.name = name;
        this.width = width;
        this.height = height;
    }

    /** addPath(pathData, fill = brush) */
    public static void addPath(ImageVectorBuilder builder, List nodes, BrushValue fill) {
        // The fill brush is dropped, unlike Compose, which paints the path with it.
        for (Object node : nodes) {
            builder.commands.add((PathBuilder.Command) node);
        }
    }

    public IconPainter build() {
        return new IconPainter(name, width, height, new ArrayList<>(commands));
    }
}
