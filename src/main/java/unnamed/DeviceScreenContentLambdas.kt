package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

// The click actions and content lambdas that DeviceScreenContent builds.

/** A nav item's tab is selected (kind 4), or the payment page is opened again (kind 9). */
class PairAction(private val kind: Int, private val first: Any?, private val second: Any?) : ClickAction {
    override fun invoke(): Any {
        if (kind == 4) {
            (first as RedeemCallback).invoke((second as NavItem).tab)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse((second as PaymentSession).paymentUrl))
            (first as Context).startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        return Unit
    }
}

/** Opens a dialog (kind 5): the "log out all devices" button sets the confirmation's flag. */
class IndexedAction(private val state: MutableValue, @Suppress("unused") private val kind: Int) : ClickAction {
    override fun invoke(): Any {
        state.value = true
        return Unit
    }
}

/** Takes a click and does nothing (kind 10): the overlay's scrim keeps taps off the screen below. */
class SimpleAction(@Suppress("unused") private val kind: Int) : ClickAction {
    override fun invoke(): Any = Unit
}

/** A nav item's icon (mode 0) or label (mode 1). */
class NavItemContent(private val item: NavItem, private val mode: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val c = composer as Composer
        if (mode == 0) {
            IconView.icon(item.icon, null, null, ColorValue.UNSPECIFIED, c, 0, 0)
        } else {
            TextView2.text(StringResources.stringResource(item.labelRes, c), null, ColorValue.UNSPECIFIED, SpFontSize.sp(12), null, null, 0L,
                null, 0L, 0, false, 0, 0, null, c, 0, 0, 0)
        }
        return Unit
    }
}
