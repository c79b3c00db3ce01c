// Stand-in for Compose's InteractionSource under its obfuscated name (nothing emits interactions here).
package unnamed;

public class CJ {
    CJ() {
    }
}
