// Stand-in for Kotlin's Function1 (one-argument callbacks and lambdas).
package unnamed;

public interface SuspendAction extends kotlin.jvm.functions.Function1 {
}
