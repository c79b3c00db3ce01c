/*
 * Draws one frame of a circular indicator. The canvas is rotated by the sum of headProgress and
 * tailProgress, progress × 360 degrees is drawn from 0 in trackColor, and the rest of the circle
 * is drawn in arcColor, shortened at both ends by a gap. Both arcs use arcBrush, and the canvas is
 * restored afterwards.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SweepArcAction implements Function1 {
    public final AnimatedFloatState progress;
    public final int direction;
    public final float startOffset;
    public final float gapOffset;
    public final AnimatedFloatState headProgress;
    public final AnimatedFloatState tailProgress;
    public final long arcColor;
    public final Stroke arcBrush;
    public final long trackColor;

    public SweepArcAction(
            AnimatedFloatState progress,
            int direction,
            float startOffset,
            float gapOffset,
            AnimatedFloatState headProgress,
            AnimatedFloatState tailProgress,
            long arcColor,
            Stroke arcBrush,
            long trackColor
    ) {
        this.progress = progress;
        this.direction = direction;
        this.startOffset = startOffset;
        this.gapOffset = gapOffset;
        this.headProgress = headProgress;
        this.tailProgress = tailProgress;
        this.arcColor = arcColor;
        this.arcBrush = arcBrush;
        this.trackColor = trackColor;
    }

    @Override
    public final Object invoke(Object drawScope) {
        long bgColor = this.arcColor;
        Stroke bgBrush = this.arcBrush;
        long fgColor = this.trackColor;
        IndicatorDrawScope draw = (IndicatorDrawScope) drawScope;

        float curAngle = ((float) ((Number) this.progress.q.getValue()).floatValue()) * 360f;
        // Direction 0, or a low-half float of draw.c() larger than the high-half one, leaves
        // gapOffset out of the gap.
        boolean reverse = StrokeCaps.equals(direction, 0)
                || Float.intBitsToFloat((int) (draw.c() & 4294967295L)) > Float.intBitsToFloat((int) (draw.c() >> 32));
        // Turns a length into degrees of the circle: offset / (draw.r0 of the high-half float × π)
        // × 360. Example: r0 100 and offset 10 give about 11.46°; at progress 0.25 the rest starts
        // at 101.46° and sweeps 247.08°. The gap is capped at curAngle.
        float clockwiseOffsetDegrees = (reverse ? startOffset : startOffset + gapOffset)
                / ((float) (draw.r0(Float.intBitsToFloat((int) (draw.c() >> 32)))
                * Math.PI)) * 360f;
        float headAngle = ((Number) this.headProgress.q.getValue()).floatValue();
        float rotation = headAngle + ((Number) this.tailProgress.q.getValue()).floatValue();
        long e = draw.U();
        IndicatorDrawContext ja = draw.D();
        long j = ja.A();
        ja.q().l();
        // Restore runs in finally, so a failed draw still undoes the rotation about draw.U().
        try {
            ((DrawTransform) ja.transform).rotate(rotation, e);
            CircularIndicators.drawCircularIndicator(
                    draw,
                    curAngle + Math.min(curAngle, clockwiseOffsetDegrees),
                    360f - curAngle - Math.min(curAngle, clockwiseOffsetDegrees) * 2,
                    bgColor,
                    bgBrush
            );
            CircularIndicators.drawCircularIndicator(draw, 0f, curAngle, fgColor, bgBrush);
        } finally {
            IndicatorDrawContexts.restore(ja, j);
        }
        return Unit.INSTANCE;
    }
}
