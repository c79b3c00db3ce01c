// Stand-in for Compose's Modifier.shadow: it only draws, and nothing is drawn here, so the modifier stays as it is.
package unnamed;

public final class ShadowModifiers {
    private ShadowModifiers() {
    }

    public static Modifier shadow(Modifier modifier, float elevation, ShapeSpec shape, long ambientColor, long spotColor, int defaults) {
        return modifier;
    }
}
