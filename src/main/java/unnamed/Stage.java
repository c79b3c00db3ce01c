package unnamed;

/** A step of a flow shown by AnimatedContent; FunctionDispatcher (kind 2) slides forward by ordinal. */
public enum Stage {
}
