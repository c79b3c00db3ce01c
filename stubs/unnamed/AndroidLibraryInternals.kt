// Stand-ins for AndroidX, Material and Play-services internals under the names that the
// decompiled fragments (EmojiInputFilter, OverlayShowHideRunnable, SpinnerSelectionListener,
// MultiComparator, IntentSenderRequest, BinderProxy, AbstractParcelable) give them. Emoji work
// hands on to emoji2's EmojiCompat.
package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.text.Selection
import android.text.Spannable
import android.view.View
import android.view.ViewPropertyAnimator
import android.widget.FrameLayout
import android.widget.ListView
import android.widget.TextView
import androidx.emoji2.text.EmojiCompat
import java.lang.ref.WeakReference

/** EmojiCompat, as the emoji input filter calls it. */
class EmojiSupport private constructor(private val compat: EmojiCompat) {
    fun getLoadState(): Int = compat.loadState

    /** Replaces the emojis of text[start, end) with emoji spans, by the given replace strategy. */
    fun process(start: Int, end: Int, replaceStrategy: Int, text: CharSequence): CharSequence? =
        compat.process(text, start, end, Int.MAX_VALUE, replaceStrategy)

    fun registerInitCallback(callback: EmojiInitCallback) = compat.registerInitCallback(callback)

    companion object {
        @JvmStatic
        fun getInstance(): EmojiSupport = EmojiSupport(EmojiCompat.get())
    }
}

/** The emoji input filter's init callback: once emoji are loaded, it processes the text view's text again. */
class EmojiInitCallback(textView: TextView, filter: EmojiInputFilter) : EmojiCompat.InitCallback() {
    private val textViewRef = WeakReference(textView)
    private val filterRef = WeakReference(filter)

    override fun onInitialized() {
        val textView = textViewRef.get() ?: return
        val filter = filterRef.get() ?: return
        if (filter !in textView.filters || !textView.isAttachedToWindow) return
        val original = textView.text
        val processed = EmojiCompat.get().process(original)
        if (processed === original) return
        val start = Selection.getSelectionStart(original)
        val end = Selection.getSelectionEnd(original)
        textView.text = processed
        val text = textView.text
        if (text is Spannable && start >= 0 && end >= 0) {
            Selection.setSelection(text, start, end)
        }
    }
}

/**
 * appcompat's ActionBarOverlayLayout under its R8 member names: r is the action bar on top, K the
 * running animation of it, L the listener that forgets K when it ends, h() halts that animation.
 */
class ActionBarOverlayLayout(context: Context, @JvmField val r: View) : FrameLayout(context) {
    @JvmField
    var K: ViewPropertyAnimator? = null

    @JvmField
    val L: AnimatorListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            K = null
        }

        override fun onAnimationCancel(animation: Animator) {
            K = null
        }
    }

    fun h() {
        K?.cancel()
    }
}

/** appcompat's DropDownListView: while the selection is hidden, the list acts as in touch mode. */
class DropdownList(context: Context) : ListView(context) {
    private var listSelectionHidden = false

    fun setListSelectionHidden(hidden: Boolean) {
        listSelectionHidden = hidden
        invalidate()
    }

    override fun isInTouchMode(): Boolean = listSelectionHidden || super.isInTouchMode()
}

/** appcompat's ListPopupWindow: the holder of the drop-down list. */
class PopupHost {
    @JvmField
    var listView: DropdownList? = null
}

/** The time of a played record, ordered by COMPARATOR. */
class PlayTime(@JvmField val epochMillis: Long) {
    companion object {
        @JvmField
        val COMPARATOR: Comparator<PlayTime?> = nullsFirst(compareBy { it.epochMillis })
    }
}

/** A played record: when it was played and its position. */
class PlayRecord(@JvmField val playedAt: PlayTime?, @JvmField val position: Int)

/** An element of a compareBy(selector) comparator. */
interface SortableItem

/** A comparator of map keys. */
interface KeyOrdering : Comparator<Any?>

/** kotlin.comparisons: compareValues. */
object Comparisons {
    @JvmStatic
    fun compareValues(first: Comparable<*>?, second: Comparable<*>?): Int = kotlin.comparisons.compareValues(first, second)
}

/** An R8-merged Parcelable.Creator; kind 10 makes an IntentSenderRequest. */
class ParcelCreator<T>(private val kind: Int) : Parcelable.Creator<T> {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun createFromParcel(source: Parcel): T = when (kind) {
        10 -> IntentSenderRequest(
            source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
            source.readParcelable<Intent>(Intent::class.java.classLoader),
            source.readInt(),
            source.readInt(),
        ) as T
        else -> throw IllegalArgumentException("No parcel creator of kind $kind")
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<T?> = when (kind) {
        10 -> arrayOfNulls<IntentSenderRequest>(size) as Array<T?>
        else -> throw IllegalArgumentException("No parcel creator of kind $kind")
    }
}

/** Play services' BaseProxy: an AIDL proxy over a remote binder; kind is R8's class-merge tag. */
open class BaseProxy(
    private val remote: IBinder,
    @JvmField val descriptor: String,
    @Suppress("unused") private val kind: Int,
) : IInterface {
    override fun asBinder(): IBinder = remote
}

/** Play services' SafeParcelable. */
interface ParcelableEntity : Parcelable
