// Stand-in for Kotlin's KFunction as the type of a bound function reference.
package unnamed;

public interface FunctionHandle {
}
