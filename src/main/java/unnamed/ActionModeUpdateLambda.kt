// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.view.ActionMode
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Works out which toolbar actions apply to the current selection and clipboard, places the
 * toolbar over the selection and shows or invalidates its action mode.
 */
class ActionModeUpdateLambda(
    val controller: ActionModeController,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Holds the cut item (1) while the clipboard read is suspended; branch 1 reads it back because
     * locals do not survive the suspension.
     */
    var savedCut: ActionItem? = null

    var savedCopy: ActionItem? = null

    /**
     * 0 runs from the start and 1 resumes after the clipboard read; any other value throws.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ActionModeUpdateLambda(controller, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ActionModeUpdateLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val r = controller

        val actionCut: ActionItem?
        val actionCopy: ActionItem?
        var clip: Any? = null
        when (label) {
            0 -> {
                result.getOrThrow()

                // A disabled controller computes no items and leaves any existing action mode as
                // it is.
                if (!r.enabled) return Unit

                val sel = r.selection
                // A null selection does not stop the run; only one that is present but not visible
                // does.
                if (sel != null && !(sel.visible.value)) return Unit

                // For a PasswordField, cut and copy both stay null whatever the selection.
                val isContextual = r.field is PasswordField

                // Item 1 needs a non-collapsed selection, an editable field and a field that is
                // not a PasswordField.
                actionCut =
                    if (!RangeBits.isCollapsed(r.text.selection) && r.editable && !isContextual)
                        ActionItem(r, 1) else null

                // Item 2 needs the same but not an editable field.
                actionCopy =
                    if (!RangeBits.isCollapsed(r.text.selection) && !isContextual)
                        ActionItem(r, 2) else null

                // The clipboard is only read for editable fields. Otherwise, or when there is no
                // clipboard, clip stays null and no paste item is built.
                if (r.editable) {
                    val clipboard = r.clipboard
                    if (clipboard != null) {
                        savedCut = actionCut
                        savedCopy = actionCopy
                        // Set before the read starts, so a suspended read resumes in branch 1 with
                        // the clip as its result.
                        label = 1
                        val source = clipboard as PlatformClipboard
                        clip = (suspend { source.getClip() }).startCoroutineUninterceptedOrReturn(this)
                        if (clip === COROUTINE_SUSPENDED) return clip
                    }
                }
            }
            1 -> {
                actionCopy = savedCopy
                actionCut = savedCut
                // A failed clipboard read is rethrown here and ends the run before the toolbar is
                // touched.
                clip = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val content = clip as ClipContent?
        val actionPaste: ActionItem? =
            if (content != null && content.clipData.description.hasMimeType("text/*"))
                ActionItem(r, 3) else null

        // Select-all (4) is built whenever RangeBits.length of the selection differs from the text
        // length, for example 2 against 5, and is null when they match.
        val actionAll: ActionItem? =
            if (RangeBits.length(r.text.selection) != r.text.text.value.length) ActionItem(r, 4)
            else null

        // Item 0 appears only for an editable field with a collapsed selection, which is exactly
        // when cut and copy are null.
        val actionCutSel: ActionItem? =
            if (r.editable && RangeBits.isCollapsed(r.text.selection)) ActionItem(r, 0) else null

        // Without a toolbar, the items are computed but nothing is shown or invalidated.
        val toolbarRef = r.toolbar
        if (toolbarRef != null) {
            val selRaw = r.selection
            val selRange: Bounds
            if (selRaw != null) {
                val live = if (!selRaw.isStale) selRaw else null
                if (live != null) {
                    // text.selection packs the start offset in the high 32 bits and the end in the
                    // low 32 bits; for example, start 3 and end 7 is (3 shl 32) or 7.
                    val lineStart = r.offsetMapping.offsetToLine((r.text.selection shr 32).toInt())
                    val lineEnd = r.offsetMapping.offsetToLine((r.text.selection and 0xffffffffL).toInt())
                    // Handle positions are packed with x in the high 32 bits and y in the low 32
                    // bits. With no coordinates the value is 0L, which unpacks to (0f, 0f).
                    val startPosition = r.selection?.coordinates()?.toRoot(r.handlePosition(true)) ?: 0L
                    val endPosition = r.selection?.coordinates()?.toRoot(r.handlePosition(false)) ?: 0L
                    // Top edge of the cursor at each end, mapped to root coordinates.
                    val startTop = r.selection?.coordinates()?.let { coordinates ->
                        val layout = live.layout()
                        val top = if (layout != null) layout.result.cursorRect(lineStart).top else 0f
                        // Packs (0, top), maps it to root coordinates and keeps only the y half
                        // from the low 32 bits.
                        Float.fromBits(
                            (coordinates.toRoot(
                                (0f.toRawBits().toLong() shl 32) or (top.toRawBits().toLong() and 0xffffffffL)
                            ) and 0xffffffffL).toInt()
                        )
                    } ?: 0f
                    val endTop = r.selection?.coordinates()?.let { coordinates ->
                        val layout = live.layout()
                        val top = if (layout != null) layout.result.cursorRect(lineEnd).top else 0f
                        Float.fromBits(
                            (coordinates.toRoot(
                                (top.toRawBits().toLong() and 0xffffffffL) or (0f.toRawBits().toLong() shl 32)
                            ) and 0xffffffffL).toInt()
                        )
                    } ?: 0f
                    val startX = Float.fromBits((startPosition shr 32).toInt())
                    val endX = Float.fromBits((endPosition shr 32).toInt())
                    // Example: a start handle at (40, 100) and an end handle at (10, 130) give
                    // left 10, right 40 and bottom 130 before the padding below.
                    val left = Math.min(startX, endX)
                    val right = Math.max(startX, endX)
                    val top = Math.min(startTop, endTop)
                    val bottom = Math.max(
                        Float.fromBits((startPosition and 0xffffffffL).toInt()),
                        Float.fromBits((endPosition and 0xffffffffL).toInt())
                    )
                    // The bottom is extended by 25 times the density, for example by 50 at density
                    // 2.
                    selRange = Bounds(left, top, right, live.delegate.density.value() * 25 + bottom)
                } else {
                    selRange = Bounds.Zero
                }
            } else {
                selRange = Bounds.Zero
            }

            val toolbar = toolbarRef as ActionModeToolbar
            val keysetBuilder = toolbar.keysetBuilder
            // All six fields are assigned on every run, nulls included, so an item that no longer
            // applies is cleared rather than left over.
            keysetBuilder.selection    = selRange
            keysetBuilder.cut          = actionCut
            keysetBuilder.copy         = actionCopy
            keysetBuilder.paste        = actionPaste
            keysetBuilder.selectAll    = actionAll
            keysetBuilder.cutOrSelect  = actionCutSel

            val mode = toolbar.actionMode
            // With no mode yet, the state becomes Shown and a floating mode is started.
            // View.startActionMode may return null, in which case the next run tries again.
            if (mode == null) {
                toolbar.actionModeState = ActionModeState.Shown
                toolbar.actionMode = toolbar.view.startActionMode(
                    ActionModeCallback(keysetBuilder), ActionMode.TYPE_FLOATING)
            } else {
                // An existing mode is only invalidated, so no second mode is started.
                mode.invalidate()
            }
        }

        return Unit
    }
}
