/*
 * Immutable holder for a single enabled flag.
 */
package unnamed;

public final class BooleanFlag {
    public final boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
