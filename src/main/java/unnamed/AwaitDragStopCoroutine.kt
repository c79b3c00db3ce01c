/*
 * Collects drag channel events into a collector sharing a fresh holder.
 */
package unnamed

suspend fun awaitDragStopCoroutine(manager: DragManager) {
    val holder = kotlin.jvm.internal.Ref.ObjectRef<Any?>()
    manager.dragChannel.events.collect(DragStateCollector(6, holder, manager))
}
