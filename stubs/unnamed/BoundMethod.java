// Stand-in for Kotlin's FunctionReference as a type, under a second name.
package unnamed;

public interface BoundMethod extends FunctionHandle {
}
