// Stand-in for kotlin.collections.CollectionsKt.listOf(vararg) under its obfuscated holder name.
package unnamed

object ListFactory {
    @JvmStatic
    fun listOf(elements: Array<out Any?>): List<Any?> = kotlin.collections.listOf(*elements)
}
