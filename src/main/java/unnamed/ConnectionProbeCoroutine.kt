package unnamed

// Emits a ProbeEvent for `arg` on the source's interaction source, if it has one.
suspend fun connectionProbe(
    source: ProbeSource,
    arg: ProbeArg
) {
    // If there is no interaction source, nothing is emitted and the call returns at once.
    val flow = source.interactionSource ?: return
    flow.emit(ProbeEvent(arg))
}
