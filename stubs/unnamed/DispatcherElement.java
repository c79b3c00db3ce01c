// Stand-in for kotlinx.coroutines' CoroutineDispatcher as its context key casts it.
package unnamed;

public abstract class DispatcherElement extends kotlinx.coroutines.CoroutineDispatcher {
}
