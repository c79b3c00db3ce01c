/*
 * Moves an elevation Animatable to a target value, either animated or instantly. If a previous
 * interaction is passed, a press, hover, drag or focus gets the exit spec. Otherwise the current
 * elevation is matched against the known pressed, dragged and focused values to stand in for an
 * interaction, which picks the enter or drag spec. Cases with no spec snap to the target.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

suspend fun ElevationAnimation(
    animatable: Animatable<Dp, AnimationVector1D>,
    targetElevation: Dp,
    enabled: Boolean,
    elevationValues: ElevationValues,
    previousInteraction: Interaction?,
) {
    // Already at the target, so there is nothing to animate and no spec is chosen.
    if (animatable.value == targetElevation) {
        return
    }

    // When disabled, the elevation jumps without animation.
    if (!enabled) {
        animatable.snapTo(targetElevation)
        return
    }

    val newInteraction =
        when (val currentElevation = animatable.value) {
            elevationValues.pressed -> {
                PressInteraction.Press(Offset.Zero)
            }
            elevationValues.dragged -> {
                DragInteraction.Start()
            }
            elevationValues.focused -> {
                FocusInteraction.Focus()
            }
            else -> null
        }

    val elevationSpec =
        if (previousInteraction != null) {
            if (
                previousInteraction is PressInteraction.Press ||
                previousInteraction is HoverInteraction.Enter ||
                previousInteraction is DragInteraction.Start ||
                previousInteraction is FocusInteraction.Focus
            ) {
                ElevationSpecs.exit
            } else {
                null
            }
        } else if (newInteraction != null) {
            when (newInteraction) {
                is PressInteraction.Press,
                is HoverInteraction.Enter,
                is FocusInteraction.Focus ->
                    ElevationSpecs.enter
                is DragInteraction.Start -> ElevationSpecs.drag
                else -> null
            }
        } else {
            null
        }

    // Example: with previousInteraction null and the current elevation equal to
    // elevationValues.dragged, DragInteraction.Start selects the drag spec.
    if (elevationSpec != null) {
        animatable.animateTo(
            targetValue = targetElevation,
            animationSpec = elevationSpec,
        )
    } else {
        animatable.snapTo(targetElevation)
    }
}
