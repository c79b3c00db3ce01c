package unnamed

import android.graphics.Typeface
import android.view.ViewStructure
import kotlin.jvm.internal.Lambda

/**
 * The kind picks the branch. Each branch casts all four arguments to its own types, so a
 * mismatched pairing throws ClassCastException.
 */
class MultiArityLambda(
    val delegate: Any,
    val kind: Int
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(a: Any?, b: Any?, c: Any?, d: Any?): Any? = when (kind) {
        0 -> {
            // Loads a single font; a result that is not a ResolvedFont is wrapped in a
            // PendingFont that becomes the holder's new fallback.
            val ctx = a as FontContext
            val style = b as FontWeightStyle
            val weight = (c as FontWeightValue).value
            val flag = (d as FontStyleValue).value
            val holder = delegate as FontFamilyHolder
            val font = (holder.loader as FontLoader).load(ctx, style, weight, flag)
            if (font !is ResolvedFont) {
                // The new pending font keeps the previous fallback, so fallbacks form a chain.
                PendingFont(font, holder.fallback).also {
                    holder.fallback = it
                }.uiFont as Typeface
            } else {
                font.uiFont as Typeface
            }
        }

        1 -> {
            // Runs the wrapped content for the scope unless the composer can skip the group.
            val scope = a as Scope
            (b as Number).toInt()
            val composer = c as GroupComposer
            var flags = (d as Number).toInt()
            // When neither bit of mask 6 is set, the bits are derived from the scope: 4 if it
            // changed, 2 otherwise.
            if ((flags and 6) == 0) {
                flags = flags or (if (composer.changed(scope)) 4 else 2)
            }
            // The masked value 0x83 equals 130 only when bits 128 and 2 are set and bit 1 is
            // clear.
            if (composer.shouldExecute(flags and 1, (flags and 0x83) != 130)) {
                (delegate as ItemContent).invoke(scope, composer, flags and 0xe)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        else -> {
            // Maps the 4-arg bounds callback onto ViewStructure.setDimens, computing width
            // and height from the bounds.
            val left = (a as Number).toInt()
            val top = (b as Number).toInt()
            val right = (c as Number).toInt()
            // Size is the span between bounds, so left 10 and right 50 give width 40.
            val bottom = (d as Number).toInt()
            (delegate as ViewStructure).setDimens(left, top, 0, 0, right - left, bottom - top)
            Unit
        }
    }
}
