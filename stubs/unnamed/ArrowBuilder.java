// Stand-in for Compose's ImageVector.Builder under a second name.
package unnamed;

public final class ArrowBuilder extends ImageVectorBuilder {
    public ArrowBuilder(String name, float width, float height, float viewportWidth, float viewportHeight, long tint,
            int tintBlendMode, boolean autoMirror, int defaults) {
        super(name, width, height, viewportWidth, viewportHeight, tint, tintBlendMode, autoMirror, defaults);
    }
}
