package unnamed

// Syncs the owner to `next` unless its current state already equals it, then passes the
// owner's snapshot to the callback, if one is set.
suspend fun stateSync(
    next: Any,
    owner: StateOwner,
    state: androidx.compose.runtime.State<Transformer>,
    callback: androidx.compose.runtime.State<SuspendAction?>
) {
    val previous = owner.currentState.value
    // An equal state returns early, so neither syncState nor the callback runs.
    if (next == previous) return
    val transformer = state.value
    owner.syncState(next, transformer)
    val cb = callback.value
    cb?.invoke(owner.snapshot())
}
