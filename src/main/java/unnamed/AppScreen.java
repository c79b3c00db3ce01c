package unnamed;

/** A top-level screen; FunctionDispatcher (kind 15) slides back toward Home and Auth. */
public enum AppScreen {
    Auth,
    Home
}
