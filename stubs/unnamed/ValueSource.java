// Stand-in for Compose's State<T> (a readable state).
package unnamed;

public interface ValueSource {
    Object getValue();
}
