// Stand-in for Compose's MutableInteractionSource under its obfuscated name.
package unnamed;

public class wY extends CJ {
    public wY() {
    }
}
