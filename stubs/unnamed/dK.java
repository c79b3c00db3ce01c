// Stand-in for Compose's Modifier.clip under its obfuscated holder name.
package unnamed;

public final class dK {
    private dK() {
    }

    public static Modifier J(Modifier modifier, fh0 shape) {
        return modifier.d(new ClipElement(shape));
    }
}
