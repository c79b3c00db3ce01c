/*
 * Callback contract with three argument-less hooks: load, unload and error.
 */
package unnamed;

public interface StateCallbacks {
    void onLoad();

    void onUnload();

    void onError();
}
