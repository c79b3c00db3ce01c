package unnamed

import androidx.compose.material3.Switches

private suspend fun SliderAnimation(
    state: SliderState,
    value: Float,
) {
    val animatable = state.animatable ?: return
    // While dragging, Switches.SNAP_SPEC replaces state.spec. With no animatable, nothing moves.
    animatable.animateTo(
        value,
        if (state.isDragging) {
            Switches.SNAP_SPEC
        } else {
            state.spec
        },
    )
}
