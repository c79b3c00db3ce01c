/*
 * Abstract base that implements StateCallbacks and adds no members of its own.
 */
package unnamed;

public abstract class AbstractActionSource implements StateCallbacks {
}
