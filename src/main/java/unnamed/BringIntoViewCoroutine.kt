/*
 * Suspends until a requested rectangle is brought into view, unless the rectangle is absent or
 * already visible. Pending requests queue on the responder and are nested by their bounds. A newer
 * request whose bounds neither contain nor sit within queued ones cancels those requests.
 * Cancelling the caller removes its request, and an animation is launched when none is running.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun bringIntoViewCoroutine(scroll: ScrollViewModel, source: LayoutCoordinates, destination: BoundsProvider) {
    val responder = scroll.responder
    val localRect = LocalRectProvider(scroll, source, destination)
    val rect = localRect.invoke() as Rect?
    if (rect == null || responder.isMaxVisible(rect, responder.viewportSize)) return
    suspendCancellableCoroutine<Unit> { continuation ->
        val request = BringIntoViewRequest(localRect, continuation)
        val queue = responder.bringIntoViewRequests
        // Bounds are read again inside the suspension, and if they have vanished the caller
        // resumes at once without queueing.
        val requestBounds = localRect.invoke() as Rect?
        if (requestBounds == null) {
            continuation.resume(Unit)
            return@suspendCancellableCoroutine
        }
        continuation.invokeOnCancellation { queue.requests.remove(request) }
        val requests = queue.requests
        // Keep the queue ordered from the outermost to the innermost requested bounds.
        run enqueue@{
            for (index in (0 until requests.size).reversed()) {
                val otherBounds = (requests.content[index] as BringIntoViewRequest).currentBounds.invoke() as Rect? ?: continue
                val intersection = requestBounds.intersect(otherBounds)
                // Example: new bounds (10,10,20,20) inside queued bounds (0,0,100,100) intersect
                // back to themselves, so the request goes right after that one.
                if (intersection == requestBounds) {
                    requests.add(index + 1, request)
                    return@enqueue
                }
                // On a partial overlap, this request and every later, inner one are cancelled, and
                // the loop goes on toward index 0.
                if (intersection != otherBounds) {
                    val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                    for (j in requests.size - 1 downTo index) {
                        (requests.content[j] as BringIntoViewRequest).continuation.cancel(cause)
                    }
                }
            }
            requests.add(0, request)
        }
        if (!responder.isAnimationRunning) {
            responder.launchAnimation()
        }
    }
}
