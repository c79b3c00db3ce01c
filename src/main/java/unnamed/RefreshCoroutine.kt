/*
 * Returns a coroutine body that calls RefreshActions.refresh on the controller, passing null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun RefreshCoroutine(
    controller: RefreshController,
): suspend CoroutineScope.() -> Unit = {
    RefreshActions.refresh(
        controller,
        null
    )
}
