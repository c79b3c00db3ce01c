/*
 * Runs block on a ScopedCollector built from target and this scope's coroutine context.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.SharedFlowCollect(
    target: CollectorTarget,
    block: suspend ScopedCollector.() -> Unit,
) {
    block(ScopedCollector(target, coroutineContext))
}
