/*
 * Plain holder: a fixed StateSource plus a mutable int state and value set at construction.
 */
package unnamed;

public final class ValueHolder2 {
    public final StateSource source;
    public int state;
    public Object value;

    public ValueHolder2(StateSource source, int state, Object value) {
        this.source = source;
        this.state = state;
        this.value = value;
    }
}
