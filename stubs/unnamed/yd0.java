// Stand-in for Compose's semantics Role under its obfuscated name.
package unnamed;

public class yd0 {
    public final int value;

    yd0(int value) {
        this.value = value;
    }
}
