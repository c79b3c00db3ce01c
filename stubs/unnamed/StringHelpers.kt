// Stand-in for kotlin.text.StringsKt helpers (isBlank, take with its count first, trimStart).
package unnamed

object StringHelpers {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun take(count: Int, text: String): String = text.take(count)

    @JvmStatic
    fun trimStart(text: CharSequence): CharSequence = text.trimStart()
}
