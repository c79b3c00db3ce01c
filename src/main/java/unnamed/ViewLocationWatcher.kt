/*
 * Once per frame while the scope is active, re-reads the view's screen position and repositions
 * the overlay only when it moved.
 */
package unnamed

import kotlin.coroutines.coroutineContext

class ViewLocationWatcher(
    private val overlay: OverlayLayout,
) {
    suspend fun run(scope: TaskScope) {
        while (CoroutineScopes.isActive(scope)) {
            // a context that carries the frame gate element is not supported here
            if (coroutineContext[ContextKeys.frameGate] != null) {
                throw ClassCastException()
            }
            FrameClocks.of(coroutineContext).awaitFrame(FrameLambdas.noOp)
            // Old coordinates are copied out before the shared array is overwritten.
            val (x, y) = overlay.screenLocation
            overlay.view.getLocationOnScreen(overlay.screenLocation)
            if (x != overlay.screenLocation[0] || y != overlay.screenLocation[1]) overlay.repositionOverlay()
        }
    }
}
