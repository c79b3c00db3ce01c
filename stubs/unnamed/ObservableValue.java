// Stand-in for Compose's State<T> under a third name.
package unnamed;

public interface ObservableValue extends ValueSource {
}
