// Stand-in for Kotlin's Function1 under the name ValueFunction.
package unnamed;

public interface ValueFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
