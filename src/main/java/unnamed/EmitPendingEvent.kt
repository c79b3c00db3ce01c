package unnamed

/**
 * Publishes the pending event, if one is set, and then clears it. The flag
 * selects which kind of event is published.
 */
class EmitPendingEvent(
    private val source: PendingEventState<PendingSessionEvent?>,
    private val isReconnectingStop: Boolean,
    private val sink: SessionEventSink?,
) {
    suspend fun run() {
        source.value?.let { pending ->
            val event: SessionEvent = when {
                isReconnectingStop -> ReconnectingStopEvent(pending)
                else -> StopEvent(pending)
            }
            sink?.emit(event)
            // The value is cleared only after emit returns, so the event stays pending if emit
            // throws. With a null sink the event is dropped but still cleared.
            source.value = null
        }
    }
}
