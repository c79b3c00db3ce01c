// Stand-in for Compose's State<T> under a second name.
package unnamed;

public interface StateValue extends ValueSource {
}
