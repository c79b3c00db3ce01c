// Stand-in for Kotlin's FunctionReference as a type, under a third name.
package unnamed;

public interface ActionWrapper extends FunctionHandle {
}
