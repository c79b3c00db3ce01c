// Stand-in for Compose's MutableState<T>.
package unnamed;

public interface MutableValue extends StateValue, ObservableValue {
    void setValue(Object value);
}
