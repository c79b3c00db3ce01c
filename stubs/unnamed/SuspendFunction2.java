// Stand-in for Kotlin's Function2 as a suspend lambda (CoroutineScope, Continuation), the body of an effect.
package unnamed;

public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}
