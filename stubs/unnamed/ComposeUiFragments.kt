// Stand-ins for Compose UI internals that the decompiled UI fragments name (Measurer, PaddingNode,
// DialogActionFunction, DefaultLocalProvider, SweepArcAction): LayoutDirection,
// Modifier.Node and parent data, the dialog window, AndroidPathMeasure, CompositionLocal defaults
// and the draw scope the circular indicator draws in. Only what those files call.
package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.PathMeasure
import androidx.activity.ComponentDialog
import androidx.compose.runtime.DisposableEffectResult

/** Modifier.Node under a second name. */
open class NodeBase : ModifierNodeBase()

/** ParentDataModifierNode: `updateState` is modifyParentData. */
interface ParentDataSource {
    fun updateState(parentData: Any?): Any?
}

/** RowColumnParentData: the weight (`size`) and whether to fill it (`expanded`). */
class SizeData {
    @JvmField
    var size: Float = 0f

    @JvmField
    var expanded: Boolean = true
}

/** DialogProperties as the dialog reads it. */
class DialogWindowProperties(@JvmField val dismissOnBackPress: Boolean)

/** DialogWrapper: the dialog window with its properties and dismiss request. */
class ComposeDialogWindow(
    context: Context,
    @JvmField var onDismissRequest: () -> Unit,
    @JvmField var properties: DialogWindowProperties,
) : ComponentDialog(context)

/** The dialog's DisposableEffect result: disposing dismisses the dialog. */
class DisposeAction(private val dialog: Dialog, @Suppress("unused") private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        dialog.dismiss()
    }
}

/** AndroidPathMeasure. */
class PathMeasureWrapper(@JvmField val internalPathMeasure: PathMeasure)

/** noLocalProvidedFor. */
object LocalDefaults {
    @JvmStatic
    fun notProvided(name: String): Nothing = throw IllegalStateException("CompositionLocal $name not present")
}

/** DrawScope: `c` size, `r0` px to dp, `U` center, `D` its DrawContext, and drawArc. */
interface IndicatorDrawScope {
    fun c(): Long

    fun r0(px: Float): Float

    fun U(): Long

    fun D(): IndicatorDrawContext

    fun drawArc(color: Long, startAngle: Float, sweepAngle: Float, stroke: Stroke)
}

/** DrawContext: `A` size, `q` canvas, and its transform. */
abstract class IndicatorDrawContext(@JvmField val transform: DrawTransform) {
    abstract fun A(): Long

    abstract fun setSize(size: Long)

    abstract fun q(): DrawCanvas
}

/** Canvas: `l` saves, restore restores. */
interface DrawCanvas {
    fun l()

    fun restore()
}

/** DrawTransform: rotates by degrees around a packed pivot. */
interface DrawTransform {
    fun rotate(degrees: Float, pivot: Long)
}

/** Stroke: width and cap. */
class Stroke(@JvmField val width: Float, @JvmField val cap: Int)

/** StrokeCap equality. */
object StrokeCaps {
    @JvmStatic
    fun equals(cap: Int, other: Int): Boolean = cap == other
}

/** drawCircularIndicator: an arc in the stroke. */
object CircularIndicators {
    @JvmStatic
    fun drawCircularIndicator(scope: IndicatorDrawScope, startAngle: Float, sweep: Float, color: Long, stroke: Stroke) = scope.drawArc(color, startAngle, sweep, stroke)
}

/** The end of withTransform: restores the canvas and the saved size. */
object IndicatorDrawContexts {
    @JvmStatic
    fun restore(context: IndicatorDrawContext, size: Long) {
        context.q().restore()
        context.setSize(size)
    }
}

/** An animated float state as the indicator reads it. */
class AnimatedFloatState(@JvmField val q: ValueSource)
