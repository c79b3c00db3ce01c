package unnamed

import androidx.compose.material3.a

private suspend fun SliderAnimation(
    state: SliderState,
    value: Float,
) {
    val animatable = state.animatable ?: return
    // While dragging, a.f replaces state.spec. With no animatable, nothing moves.
    animatable.animateTo(
        value,
        if (state.isDragging) {
            a.f
        } else {
            state.spec
        },
    )
}
