// Stand-in for Compose's Modifier.Companion under its obfuscated name.
package unnamed;

public final class lX extends EmptyModifier {
    public static final lX a = new lX();

    private lX() {
    }
}
