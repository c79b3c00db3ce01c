/*
 * Holds the shared DEFAULT_SCALE float, assigned 1 in a static initializer.
 */
package unnamed;

public abstract class Constants {
    public static final float DEFAULT_SCALE;

    static {
        DEFAULT_SCALE = 1;
    }
}
