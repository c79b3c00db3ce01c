/*
 * Adds a drag-driven stretch to nested scrolling. Drags from source 1 build an offset that never
 * goes below zero, and half of that offset becomes a stretch value that is damped once it passes a
 * pixel limit. Scroll hooks run only while enabled and while the spring is idle. A fling springs
 * everything back to zero and fires onRelease if the stretch was past the limit. In reversed mode
 * no delta or velocity is consumed; instead, stopping bounces the spring to 1.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

class OverscrollEffect(
    var reversed: Boolean,
    var onRelease: ClickAction,
    springConfig: SpringConfig,
    maxStretch: Float
) : OverscrollBase(), NestedScrollEffect {
    var enabled: Boolean
    /**
     * The raw drag offset in pixels, kept at or above zero by consumeDelta and reset to 0 after a
     * settle.
     */
    val animatedOffset: AnimatedFloat
    val flingReset: ResetCallback = ResetCallback(this, null)
    var maxStretch: Float
    var springConfig: SpringConfig
    /**
     * The shown stretch: half of animatedOffset, damped past the limit so it tops out at twice
     * getMaxOverscroll.
     */
    val stretchOffset: AnimatedFloat

    init {
        this.enabled = true
        this.springConfig = springConfig
        this.maxStretch = maxStretch
        this.stretchOffset = AnimatedFloat(0.0f)
        this.animatedOffset = AnimatedFloat(0.0f)
    }

    override fun consumesFling(): Boolean {
        return false
    }

    // Takes the low 32 bits of the packed offset as the drag delta and returns the consumed part packed the same way.
    fun consumeDelta(available: Long): Long {
        val currentStretch: Float
        val targetOffset: Float
        val consumed: Float
        if (reversed) {
            // Reversed mode consumes nothing and leaves both offsets as they are.
            consumed = 0.0f
        } else {
            targetOffset = Float.fromBits(
                (available and 4294967295L).toInt()
            ) + animatedOffset.getValue()
            // A pull-back can only cancel offset already built up: offset 10 with delta -30 gives
            // target -20, which is clamped to 0, so -10 is consumed and -20 stays available.
            val coerced: Float = targetOffset.coerceAtLeast(0.0f)
            consumed = coerced - animatedOffset.getValue()
            this.setAnimatedOffset(coerced)
            currentStretch = animatedOffset.getValue() * 0.5f
            val newStretch: Float
            if (currentStretch <= getMaxOverscroll().toFloat()) {
                newStretch = currentStretch
            } else {
                // Past the limit the stretch grows with a damped curve.
                val t: Float = (abs(currentStretch / getMaxOverscroll().toFloat()) - 1.0f).coerceIn(
                    0.0f,
                    2.0f
                )
                // With a limit of 100 and an offset of 300, the stretch is 150 and t is 0.5,
                // giving 100 + 100 × (0.5 − 0.0625) = 143.75; at t = 2 the curve peaks at twice
                // the limit.
                newStretch =
                    getMaxOverscroll().toFloat() + getMaxOverscroll().toFloat() * (t - t.pow(
                        2
                    ) / 4)
            }
            this.setStretchOffset(newStretch)
        }
        // The consumed amount goes back in the low 32 bits and 0.0f in the high bits, so only the
        // delta's own axis is consumed.
        return (consumed.toRawBits().toLong() and 4294967295L) or (0.0f.toRawBits().toLong() shl 32)
    }

    fun getMaxOverscroll(): Int {
        return ComposeUtils.getNodeCoordinator(this).density.roundToPx(maxStretch)
    }

    override suspend fun onPreFling(available: FlingVelocity): FlingVelocity {
        val velocity: Float = available.getYComponent()
        // Only the y velocity is used; the amount taken is returned as consumed y with x at zero.
        val amount: Float = applyOverscroll(velocity)
        return packFloats(0.0f, amount)
    }

    override fun onPreScroll(source: Int, available: Long): Long {
        // Only negative deltas are taken here, so a reverse drag shrinks the offset before the
        // child scrolls; positive deltas arrive later as post-scroll leftovers.
        return if (!springConfig.animation.isActive() && this.enabled && source == 1 && Float.fromBits(
                (available and 4294967295L).toInt()
            ) < 0.0f
        ) {
            consumeDelta(available)
        } else {
            0L
        }
    }

    override fun onStop() {
        delegate(flingReset)
        coroutineScope.launch {
            if (reversed) {
                animateBounce()
            }
        }
        // The stretch jumps straight to its resting value (the limit when reversed, else 0) while
        // the bounce runs on its own.
        this.setStretchOffset(if (reversed) getMaxOverscroll().toFloat() else 0.0f)
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (!springConfig.animation.isActive() && this.enabled && source == 1) {
            val remaining = consumeDelta(available)
            // snapTo suspends, so it is launched; the fraction is 1 at the limit and at most 2.
            coroutineScope.launch {
                springConfig.animation.snapTo(stretchOffset.getValue() / getMaxOverscroll())
            }
            return remaining
        } else {
            return 0L
        }
    }

    suspend fun applyOverscroll(scroll: Float): Float {
        if (reversed) {
            return 0.0f
        } else {
            // onRelease fires only if the stretch is past the limit when the fling begins.
            var newVal: Boolean = animatedOffset.getValue() * 0.5f > getMaxOverscroll().toFloat()
            if (newVal) {
                onRelease.invoke()
            }
            var remaining = scroll
            // Velocity is kept only when some offset exists and the fling is non-negative;
            // otherwise 0 is reported and the child gets all of it.
            newVal = animatedOffset.getValue() == 0.0f || remaining < 0.0f
            if (newVal) {
                remaining = 0.0f
            }

            // The fling waits here until the spring reaches 0.
            settleBack()
            this.setAnimatedOffset(0.0f)
            return remaining
        }
    }

    suspend fun settleBack() {
        try {
            springConfig.animation.animateTo(0.0f)
        } finally {
            this.setAnimatedOffset(0.0f)
            this.setStretchOffset(0.0f)
        }
    }

    fun setAnimatedOffset(value: Float) {
        animatedOffset.setValue(value)
    }

    fun setStretchOffset(value: Float) {
        stretchOffset.setValue(value)
    }

    private suspend fun animateBounce() {
        try {
            springConfig.animation.animateTo(1.0f)
        } finally {
            // Even after a cancelled spring, an attached node ends with both offsets at the limit.
            if (isAttached) {
                this.setAnimatedOffset(
                    getMaxOverscroll().toFloat()
                )
                this.setStretchOffset(
                    getMaxOverscroll().toFloat()
                )
            }
        }
    }
}
