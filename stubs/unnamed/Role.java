// Stand-in for Compose's semantics Role (0 is Button).
package unnamed;

public final class Role extends yd0 {
    public Role(int value) {
        super(value);
    }
}
