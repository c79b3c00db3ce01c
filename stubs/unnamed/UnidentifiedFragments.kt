// Stand-ins for library types that small decompiled fragments name but that could not be traced to
// one library (HomeViewModelWrapper, DefaultLocalProvider, DualActionCallback,
// FadeInFadeOutAnimationItem). Only what those files call.
package unnamed

/** A holder made from a source of extras (shaped like lifecycle's MutableCreationExtras). */
abstract class DelegatingBase(@JvmField val source: DelegateSource)

/** The extras a DelegatingBase starts from. */
interface DelegateSource

/** Default-value singletons that DefaultLocalProvider hands out. */
object FallbackValue

object DefaultHolder

class SharedDefaults private constructor() {
    companion object {
        @JvmField
        val VALUE = SharedDefaults()
    }
}

class ThemeDefaults private constructor() {
    companion object {
        @JvmField
        val VALUE = ThemeDefaults()
    }
}

/** Fresh values that DefaultLocalProvider makes on each call. */
class NumberState(@JvmField var value: Int)

class EmptyRegistry

class IntPair(@JvmField val first: Int, @JvmField val second: Int)

class Counter(@JvmField var count: Int)

/** A target with a confirm and a cancel action (material3's SnackbarData performAction/dismiss). */
interface ConfirmTarget {
    fun onConfirm()

    fun onCancel()
}

/** FadeInFadeOutTransition: the composable that wraps an item's content. */
interface ItemTransition : ComposableFunction3

/** kotlin-reflect's Name under a third name. */
class PropertyKey(name: String) : Identifier(name)

/** JavaAnnotationMapper.DEPRECATED_ANNOTATION_MESSAGE. */
object DeprecationKeys {
    @JvmField
    val MESSAGE_KEY = PropertyKey("message")
}

/** StringValue: a string constant of an annotation argument. */
data class DeprecationNote(val value: String)
