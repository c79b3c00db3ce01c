// Stand-in for kotlin.collections.CollectionsKt.joinToString$default: mask bits 1, 2, 4, 8 and 16
// take the default separator, prefix, postfix, limit and truncation.
package unnamed

object SortedListOps {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun joinToString(
        items: Iterable<Any?>,
        separator: CharSequence?,
        prefix: CharSequence?,
        postfix: CharSequence?,
        transform: Any?,
        mask: Int,
    ): String = items.joinToString(
        separator = if (mask and 1 != 0) ", " else separator ?: "",
        prefix = if (mask and 2 != 0) "" else prefix ?: "",
        postfix = if (mask and 4 != 0) "" else postfix ?: "",
        transform = (transform as? (Any?) -> Any?)?.let { function -> { function(it).toString() } },
    )
}
