// Stand-in for Compose's InteractionSource (nothing emits interactions here).
package unnamed;

public class InteractionSource {
    InteractionSource() {
    }
}
