/*
 * Returns a coroutine body that runs animateValue on the holder's value, cast to OffsetAnimation,
 * with 0 and a stiffness-400 spring.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun AnimateOffsetCoroutine(holder: AnimationHolder): suspend CoroutineScope.() -> Unit = {
    animateValue(
        holder.value as OffsetAnimation,
        0.0f,
        springSpec(stiffness = 400.0f, visibilityThreshold = 0.5f),
        AnimationCallbacks.NONE
    )
}
