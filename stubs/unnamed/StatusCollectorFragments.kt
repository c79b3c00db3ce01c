// Stand-ins for the library pieces that VpnStateCollector's library-internal kinds (R8 merged
// Compose collectors with the app's status-notification collector) name under invented names:
// Compose foundation's input method manager and interactions, a SnapshotStateList, a progress
// indicator's MutableFloatState, and Function0.
package unnamed

import android.view.View
import android.view.inputmethod.InputMethodManager

/** ComposeInputMethodManager: a view and its input method manager. */
class StylusHandwritingDelegate(@JvmField val view: View) {
    fun inputMethodManager(): InputMethodManager = view.context.getSystemService(InputMethodManager::class.java)!!
}

/** Function0. */
interface Action : () -> Unit

/** androidx.compose.foundation.interaction.Interaction (the stand-in in that package). */
interface Interaction : androidx.compose.foundation.interaction.Interaction

/** HoverInteraction.Enter. */
class HoverEnter : Interaction

/** HoverInteraction.Exit. */
class HoverExit(@JvmField val enter: HoverEnter) : Interaction

/** FocusInteraction.Focus. */
class FocusGained : Interaction

/** FocusInteraction.Unfocus. */
class FocusLost(@JvmField val focus: FocusGained) : Interaction

/** PressInteraction.Press. */
class PressStart : Interaction

/** PressInteraction.Release. */
class PressRelease(@JvmField val press: PressStart) : Interaction

/** PressInteraction.Cancel. */
class PressCancel(@JvmField val press: PressStart) : Interaction

/** SnapshotStateList: the interactions currently in force. */
class StateList : ArrayList<Any?>()

/** A progress indicator holding its animated fraction. */
class ProgressAnimator {
    @JvmField val progress = FloatState()

    /** MutableFloatState. */
    class FloatState {
        @Volatile var floatValue = 0f
    }
}
