// Stand-in for a Compose foundation constant under its obfuscated holder name (the default scroll elevation, 0).
package unnamed;

public final class Zj {
    public static final float a = 0f;

    private Zj() {
    }
}
