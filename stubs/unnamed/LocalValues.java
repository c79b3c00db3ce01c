// Stand-in for Compose's CompositionLocalMap type (the composer's currentLocalValues()).
package unnamed;

public interface LocalValues {
    /** The value of a composition local here. */
    Object get(Object key);
}
