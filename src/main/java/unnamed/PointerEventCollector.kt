/*
 * Runs dispatch with the owner bound to the current coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.pointerEventCollector(dispatch: suspend (ContextBoundScope) -> Unit, owner: ScopeOwner) {
    dispatch(ContextBoundScope(owner, coroutineContext))
}
