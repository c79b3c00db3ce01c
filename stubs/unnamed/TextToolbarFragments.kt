// Stand-ins for Compose foundation's text-selection toolbar internals that ActionModeUpdateLambda
// names: TextFieldSelectionManager as it reads it, the toolbar actions, TextRange on packed values,
// the clipboard, and AndroidTextToolbar with its floating action-mode callback.
package unnamed

import android.content.ClipData
import android.graphics.Rect as AndroidRect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect

/** TextFieldSelectionManager as the toolbar update reads it. */
interface ActionModeController {
    val enabled: Boolean

    /** The visual transformation (a PasswordField hides the text). */
    val field: Any?

    val text: TextValue

    val editable: Boolean

    val clipboard: Any?

    val toolbar: Any?

    val selection: Selection?

    val offsetMapping: OffsetMapping

    /** A handle's position in the field, packed as x (high 32 bits) and y. */
    fun handlePosition(isStartHandle: Boolean): Long

    /** Runs toolbar action `kind` (0 autofill, 1 cut, 2 copy, 3 paste, 4 select all). */
    fun runAction(kind: Int)

    /** LegacyTextFieldState as far as the toolbar needs it. */
    interface Selection {
        val visible: State<Boolean>

        val isStale: Boolean

        val delegate: TextDelegate

        fun coordinates(): RootCoordinates?

        fun layout(): TextLayout?
    }

    /** LayoutCoordinates.localToRoot on packed offsets. */
    interface RootCoordinates {
        fun toRoot(position: Long): Long
    }

    /** TextLayoutResultProxy. */
    interface TextLayout {
        val result: CursorRects
    }

    /** TextLayoutResult.getCursorRect. */
    interface CursorRects {
        fun cursorRect(offset: Int): Rect
    }

    /** TextDelegate: its density. */
    interface TextDelegate {
        val density: DensityValue
    }

    /** Density.density. */
    interface DensityValue {
        fun value(): Float
    }

    /** OffsetMapping.originalToTransformed. */
    interface OffsetMapping {
        fun offsetToLine(offset: Int): Int
    }

    /** TextFieldValue: its text and its selection (a packed TextRange). */
    class TextValue(@JvmField val text: Text, @JvmField val selection: Long) {
        class Text(@JvmField val value: String)
    }
}

/** A toolbar action of the manager (R8 Function0 group). */
class ActionItem(private val controller: ActionModeController, private val kind: Int) : () -> Unit {
    override fun invoke() = controller.runAction(kind)
}

/** PasswordVisualTransformation. */
class PasswordField(@JvmField val mask: Char)

/** TextRange on its packed value: start in the high 32 bits, end in the low. */
object RangeBits {
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = (range shr 32).toInt() == range.toInt()

    @JvmStatic
    fun length(range: Long): Int = Math.abs(range.toInt() - (range shr 32).toInt())
}

/** Clipboard.getClipEntry. */
interface PlatformClipboard {
    suspend fun getClip(): Any?
}

/** ClipEntry. */
class ClipContent(@JvmField val clipData: ClipData)

/** geometry Rect under the toolbar's name. */
typealias Bounds = Rect

/** TextToolbarStatus. */
enum class ActionModeState { Shown, Hidden }

/** TextActionModeCallback: the selection rect and the actions on offer. */
class ActionModeKeyset {
    @JvmField
    var selection: Bounds = Bounds.Zero

    @JvmField
    var cut: ActionItem? = null

    @JvmField
    var copy: ActionItem? = null

    @JvmField
    var paste: ActionItem? = null

    @JvmField
    var selectAll: ActionItem? = null

    @JvmField
    var cutOrSelect: ActionItem? = null
}

/** AndroidTextToolbar: its view, its action mode and the callback's state. */
class ActionModeToolbar(@JvmField val view: View) {
    @JvmField
    val keysetBuilder = ActionModeKeyset()

    @JvmField
    var actionMode: ActionMode? = null

    @JvmField
    var actionModeState = ActionModeState.Hidden
}

/** FloatingTextActionModeCallback: a menu of the actions on offer, over the selection rect. */
class ActionModeCallback(private val keyset: ActionModeKeyset) : ActionMode.Callback2() {
    private fun actions(): List<ActionItem?> =
        listOf(keyset.copy, keyset.paste, keyset.cut, keyset.selectAll, keyset.cutOrSelect)

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean = onPrepareActionMode(mode, menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean {
        menu.clear()
        val labels = listOf(android.R.string.copy, android.R.string.paste, android.R.string.cut, android.R.string.selectAll, android.R.string.autofill)
        actions().forEachIndexed { i, action -> if (action != null) menu.add(0, i, i, labels[i]) }
        return true
    }

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        actions().getOrNull(item.itemId)?.invoke() ?: return false
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {}

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: AndroidRect) {
        val rect = keyset.selection
        outRect.set(rect.left.toInt(), rect.top.toInt(), rect.right.toInt(), rect.bottom.toInt())
    }
}
