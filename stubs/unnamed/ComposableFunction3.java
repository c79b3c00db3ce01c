// Stand-in for Kotlin's Function3: a composable body taking (scope, composer, changed).
package unnamed;

public interface ComposableFunction3 extends kotlin.jvm.functions.Function3 {
}
