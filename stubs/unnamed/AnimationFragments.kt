// Stand-ins for Compose animation and material3 internals that the decompiled animation fragments
// name (AnimateOffsetCoroutine, TimedEmitCoroutine, ElevationAnimation, SliderAnimation,
// OverscrollEffect), handing on to the real animation-core Animatable and specs.
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A holder of an animation state. */
class AnimationHolder(@JvmField var value: Any?)

/** An Animatable of an offset. */
typealias OffsetAnimation = Animatable<Float, AnimationVector1D>

/** The block run on each animation frame; NONE runs none. */
enum class AnimationCallbacks(val block: (Animatable<Float, AnimationVector1D>.() -> Unit)?) {
    NONE(null),
}

/** spring(stiffness, visibilityThreshold). */
fun springSpec(stiffness: Float, visibilityThreshold: Float): SpringSpec<Float> =
    spring(stiffness = stiffness, visibilityThreshold = visibilityThreshold)

/** Animatable.animateTo. */
suspend fun animateValue(animation: OffsetAnimation, targetValue: Float, spec: AnimationSpec<Float>, callbacks: AnimationCallbacks) {
    animation.animateTo(targetValue, spec, block = callbacks.block)
}

/** An Animatable of an Offset; the companion's animateTo takes its defaults (the mask). */
class OffsetAnimatable(@JvmField val animatable: Animatable<Offset, AnimationVector2D>) {
    companion object {
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun animateTo(store: OffsetAnimatable, target: PackedOffset, spec: AnimationSpec<Offset>, block: Any?, continuation: Continuation<Any?>, mask: Int): Any? =
            (suspend { store.animatable.animateTo(target.toOffset(), spec) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

/** The magnifier's spring spec. */
val MagnifierSpringSpec: AnimationSpec<Offset> = spring(visibilityThreshold = Offset(0.01f, 0.01f))

/** material3 CardElevation: the elevation of each interaction. */
class ElevationValues(val pressed: Dp, val dragged: Dp, val focused: Dp)

/** material3 ElevationDefaults: the specs into, out of and for a drag. */
object ElevationSpecs {
    @JvmField
    val enter: AnimationSpec<Dp> = tween(durationMillis = 120, easing = FastOutSlowInEasing)

    @JvmField
    val exit: AnimationSpec<Dp> = tween(durationMillis = 150, easing = CubicBezierEasing(0.40f, 0.0f, 0.60f, 1.0f))

    @JvmField
    val drag: AnimationSpec<Dp> = enter
}

/** material3 Switch's ThumbNode: its animatable, whether it is pressed, and its spec. */
class SliderState(
    @JvmField var animatable: Animatable<Float, AnimationVector1D>?,
    @JvmField var isDragging: Boolean,
    @JvmField var spec: AnimationSpec<Float>,
)

/** PullToRefreshState: the Animatable of its distance. */
class SpringConfig(@JvmField val animation: SpringAnimation)

/** The Animatable behind a SpringConfig. */
class SpringAnimation(private val animatable: Animatable<Float, AnimationVector1D>) {
    fun isActive(): Boolean = animatable.isRunning

    suspend fun snapTo(value: Float) = animatable.snapTo(value)

    suspend fun animateTo(value: Float) {
        animatable.animateTo(value)
    }
}
