package unnamed;

/** An option shown by its name (FunctionDispatcher kind 13). */
public enum OptionKind {
}
