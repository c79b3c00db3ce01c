// Stand-in for Kotlin's Function4: a composable body taking (scope, target, composer, changed).
package unnamed;

public interface QuadFunction extends kotlin.jvm.functions.Function4 {
}
