package com.vellavik.harborvpn

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Drives an activity's views as a user would: reads the screen, clicks texts, types into labelled fields. */
class ScreenDriver(private val activity: Activity) {
    private val root: View get() = activity.window.decorView

    /** The texts on the screen in order; an empty field shows as [its label]. */
    fun texts(view: View = root): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.let { "[$it]" })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Clicks the clickable view that holds the text. */
    fun click(text: String) {
        val view = find(root) { it is TextView && it !is EditText && it.text.toString() == text && clickable(it) != null }
            ?: error("Nothing to click shows \"$text\": ${texts()}")
        clickable(view)!!.performClick()
        settle()
    }

    private fun clickable(view: View): View? = if (view.hasOnClickListeners()) view else (view.parent as? View)?.let(::clickable)

    /** Toggles the switch, checkbox or radio button in the row that shows the text. */
    fun toggle(text: String) {
        val row = find(root) { it is ViewGroup && text in texts(it) && buttons(it).size == 1 } ?: error("No switch by \"$text\": ${texts()}")
        buttons(row).single().performClick()
        settle()
    }

    private fun buttons(view: View): List<CompoundButton> =
        if (view is CompoundButton) listOf(view) else (view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { buttons(g.getChildAt(it)) } }.orEmpty()

    /** Clicks the first clickable view that shows no text (such as the connect button). */
    fun clickUnlabelled() {
        (find(root) { it.hasOnClickListeners() && texts(it).isEmpty() } ?: error("No unlabelled button: ${texts()}")).performClick()
        settle()
    }

    /** Types into the field under the label. */
    fun type(label: String, value: String) {
        val field = find(root) { view -> view is ViewGroup && (0 until view.childCount).map(view::getChildAt).let { children ->
            children.any { it is TextView && it !is EditText && it.text.toString() == label } && children.any { it is EditText } } }
            ?.let { group -> (0 until (group as ViewGroup).childCount).map(group::getChildAt).first { it is EditText } as EditText }
            ?: error("No field \"$label\" on the screen: ${texts()}")
        field.setText(value)
        settle()
    }

    /** Pulls the screen down from its upper part, as a user does to refresh it. */
    fun pull() {
        val start = SystemClock.uptimeMillis()
        fun send(action: Int, y: Int) = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, root.width / 2f, y.toFloat(), 0).let {
            root.dispatchTouchEvent(it)
            it.recycle()
        }
        val top = root.height / 4
        send(MotionEvent.ACTION_DOWN, top)
        (1..10).forEach { send(MotionEvent.ACTION_MOVE, top + it * root.height / 20) }
        send(MotionEvent.ACTION_UP, top + root.height / 2)
        settle()
    }

    /** Lets the clock run on (a cooldown, say). */
    fun wait(duration: Duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
        settle()
    }

    /** Runs the main thread until answers from the server have arrived and the screen holds still. */
    fun settle() {
        var last = emptyList<String>()
        var still = 0
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val now = texts()
            still = if (now == last && find(root) { it is ProgressBar } == null) still + 1 else 0
            if (still >= 5) return
            last = now
            Thread.sleep(20)
        }
    }

    private fun find(view: View, test: (View) -> Boolean): View? = when {
        view.visibility != View.VISIBLE -> null
        test(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), test) }
        else -> null
    }
}
