@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.content.Intent
import com.vellavik.harborvpn.R
import com.vellavik.harborvpn.core.network.model.ReferralInfoResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

// The content lambdas, click actions and effects that ScreenComponents builds.

/** The logout-all dialog's confirm button: closes the dialog, then confirms. */
class ConfirmContent(
    private val onConfirm: ClickAction,
    private val showDialog: MutableValue,
    private val planColors: PlanColors,
) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        textButton(R.string.action_logout_all, planColors.danger, composer as Composer) {
            showDialog.value = false
            onConfirm.invoke()
        }
        return Unit
    }
}

/** A dialog's dismiss button (kind 4): closes the dialog. */
class ConfirmTextContent(private val showDialog: MutableValue, @Suppress("unused") private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val colors = (composer as Composer).consume(LocalColors.current) as PlanColors
        textButton(R.string.action_cancel, colors.textSecondary, composer) { showDialog.value = false }
        return Unit
    }
}

/** The code entry's button label (kind 6): a spinner while a code is being applied. */
class SubmitButtonContent(
    private val applying: Boolean,
    private val planColors: PlanColors,
    @Suppress("unused") private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        c.startReplaceableGroup(if (applying) 1 else 0)
        if (applying) {
            CircularProgress.circularProgress(androidx.compose.foundation.layout.SizeModifiers.size(EmptyModifier.instance, 20f), planColors.onAccent, 2f, 0L, 0, 0f, c, 0, 0)
        } else {
            Texts.text(StringResources.getString(R.string.referral_apply, c), null, planColors.onAccent, TextUnits.toSp(15), FontWeightStyle.semiBold,
                null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
        }
        c.endReplaceableGroup()
        return Unit
    }
}

/** The shared content lambdas of ScreenComponents' dialog and code field. */
object SharedLambdas {
    /** The logout-all dialog's icon. */
    @JvmField
    val dialogIcon: ContentLambda = ComposeUtils.composableLambda(-1047582151, { composer: Any?, _: Any? ->
        val c = composer as Composer
        IconComponents.icon(HarborUiUtils.phonelinkIcon(), null, null, (c.consume(LocalColors.current) as PlanColors).danger, c, 0, 0)
    }, null)

    @JvmField
    val dialogTitle: ContentLambda = ComposeUtils.composableLambda(-1047579432, { composer: Any?, _: Any? ->
        val c = composer as Composer
        Texts.text(StringResources.getString(R.string.devices_logout_all_title, c), null, (c.consume(LocalColors.current) as PlanColors).textPrimary,
            TextUnits.toSp(18), FontWeightStyle.semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
    }, null)

    @JvmField
    val codeFieldLabel: ContentLambda = ComposeUtils.composableLambda(-1047576810, { composer: Any?, _: Any? ->
        val c = composer as Composer
        Texts.text(StringResources.getString(R.string.referral_code_label, c), null, ColorValue.UNSPECIFIED, 0L, null, null, 0L, null, 0L, 0, false,
            0, 0, null, c, 0, 0, 0)
    }, null)
}

/** Closes a dialog (kind 4). */
class DismissClick(private val state: MutableValue, @Suppress("unused") private val kind: Int) : ClickAction {
    override fun invoke(): Any {
        state.value = false
        return Unit
    }
}

/** Copies the referral code (kind 1). */
class CopyCodeClick(
    private val clipboard: ClipboardAccess,
    private val response: ReferralInfoResponse,
    @Suppress("unused") private val context: Context,
    @Suppress("unused") private val kind: Int,
) : ClickAction {
    override fun invoke(): Any {
        clipboard.setText(response.code)
        return Unit
    }
}

/** Shares the referral code through the system share sheet (kind 0). */
class ShareCodeClick(private val context: Context, private val response: ReferralInfoResponse, @Suppress("unused") private val kind: Int) : ClickAction {
    override fun invoke(): Any {
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.referral_share_text, response.code))
        context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}

/** The code entry's button: hands the typed code on, unless one is being applied. */
class SubmitCodeClick(private val applying: Boolean, private val onApplyCode: SuspendAction, private val codeState: MutableValue) : ClickAction {
    override fun invoke(): Any {
        if (!applying) {
            onApplyCode.invoke((codeState.value as String).trim())
        }
        return Unit
    }
}

/** A text field's onValueChange (kind 3): keeps the typed text in its state. */
class TextChangeHandler(private val state: MutableValue, @Suppress("unused") private val kind: Int) : SuspendAction {
    override fun invoke(text: Any?): Any {
        state.value = text
        return Unit
    }
}

/** The connect button's glyph, drawn in [color] (the stand-in canvas draws nothing). */
class TapAction(@JvmField val color: Long) : SuspendAction {
    override fun invoke(drawScope: Any?): Any = Unit
}

/** The status title's transition (kind 14): a fade. */
class TransitionSpecLambda(@Suppress("unused") private val kind: Int) : SuspendAction {
    override fun invoke(scope: Any?): Any = Transitions.fadeIn(AnimationSpecs.tween(220, 6, null), 2)
}

/**
 * The connect button's press tracking: pressed follows the interaction source's presses (the
 * stand-in source reports none, so pressed keeps its value).
 */
class PressEffect(
    @Suppress("unused") private val interactionSource: PressInteractionSource,
    @Suppress("unused") private val pressed: MutableValue,
    @Suppress("unused") completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any = Unit
}

/** Counts [timer] down to [targetTime] (epoch millis), once a second. */
class CountdownEffect(
    private val targetTime: Long?,
    private val timer: CountdownTimer,
    @Suppress("unused") completion: Continuation<*>?,
) : SuspendFunction2 {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        while (true) {
            val remaining = ((targetTime ?: 0L) - System.currentTimeMillis()).coerceAtLeast(0L) / 1000L
            timer.value = remaining
            if (remaining == 0L) return
            delay(1000L)
        }
    }
}

/** A tappable dialog text. */
private fun textButton(textRes: Int, color: Long, composer: Composer, onClick: () -> Unit) {
    val click = object : ClickAction {
        override fun invoke(): Any {
            onClick()
            return Unit
        }
    }
    val modifier = androidx.compose.foundation.layout.PaddingModifiers.padding(androidx.compose.foundation.BasicModifiers.clickableWithDefaults(EmptyModifier.instance, true, null, click, 6), 12f, 8f)
    Texts.text(StringResources.getString(textRes, composer), modifier, color, TextUnits.toSp(15), FontWeightStyle.semiBold, null, 0L, null, 0L, 0,
        false, 0, 0, null, composer, 0, 0, 0)
}
