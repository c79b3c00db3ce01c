/*
 * Holds the restart lambdas that ScreenComponents' composables hand to the runtime. Each one keeps
 * the arguments of the call that created it and, given a composer, calls the same ScreenComponents
 * function with them. The flags it passes are its stored flags with the lowest bit set. Some
 * classes serve two functions, picked by a kind number, and any kind other than the named one goes
 * to the second function. StatusTitleContent differs from the rest: it is an AnimatedContent body
 * that picks the title's color from the connection flags.
 */
package unnamed

import com.vellavik.harborvpn.core.network.model.ReferralInfoResponse
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase

// ScreenComponents' restart blocks: each composes its function again with the same arguments.

class PlanCardBlock(
    private val planName: String,
    private val renewalDate: String,
    private val onManageClicked: ClickAction,
    private val flags: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * The changed argument from the runtime is ignored. The flags captured at the first call are
     * passed back with their lowest bit set, as in every block here.
     */
    override fun invoke(composer: Composer, changed: Int) = ScreenComponents.PlanCard(planName, renewalDate, onManageClicked, composer, flags or 1)
}

/**
 * Captures the connection phase and the four booleans as they were at the call that created it, so
 * a restart draws that same state.
 */
class ConnectionBlock(
    private val connectionState: VpnConnectionPhase,
    private val enabled: Boolean,
    private val loading: Boolean,
    private val connected: Boolean,
    private val connecting: Boolean,
    private val clickAction: ClickAction,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        ScreenComponents.ConnectionIndicator(connectionState, enabled, loading, connected, connecting, clickAction, composer, flags or 1)
}

/** Kind 8: IconRow(icon, content); kind 7: BottomNav(tab, onTabSelected). */
class IconRowBlock(private val first: Any?, private val flags: Int, private val kind: Int, private val second: Any?) : (Composer, Int) -> Unit {
    /**
     * Kind 8 casts first to ImageVector and second to ContentLambda for IconRow. Any other kind, 7
     * included, casts them to NavTab and RedeemCallback for BottomNav, and a mismatched type
     * throws ClassCastException.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        8 -> ScreenComponents.IconRow(first as ImageVector, second as ContentLambda, composer, flags or 1)
        else -> ScreenComponents.BottomNav(first as NavTab, second as RedeemCallback, composer, flags or 1)
    }
}

/** Kind 2: CountdownText(target); kind 1: ReferralCard(info). */
class RestartBlock(private val value: Any?, private val flags: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Kind 2 passes value as a nullable Long, so a null target reaches CountdownText. Any other
     * kind casts it to a non-null ReferralInfoResponse for ReferralCard.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        2 -> ScreenComponents.CountdownText(value as Long?, composer, flags or 1)
        else -> ScreenComponents.ReferralCard(value as ReferralInfoResponse, composer, flags or 1)
    }
}

class ConfirmBlock(
    private val state: HomeUiState,
    private val refreshing: Boolean,
    private val onRefresh: ClickAction,
    private val onConfirm: ClickAction,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ScreenComponents.ConfirmDialog(state, refreshing, onRefresh, onConfirm, composer, flags or 1)
}

class HomeScreenBlock(
    private val state: HomeUiState,
    private val snackbarHostState: SnackbarHostState,
    private val onPrimaryActionClicked: ClickAction,
    private val onRetryClicked: ClickAction,
    private val onPremiumClicked: ClickAction,
    private val onAppFilterClicked: ClickAction,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ScreenComponents.HomeScreen(state, snackbarHostState, onPrimaryActionClicked, onRetryClicked,
        onPremiumClicked, onAppFilterClicked, composer, flags or 1)
}

class SubscribeSectionBlock(
    private val state: HomeUiState,
    private val onSubscribeClicked: ClickAction,
    private val referralInfo: ReferralInfoResponse?,
    private val onApplyCode: RedeemCallback,
    private val applyingCode: Boolean,
    private val refreshing: Boolean,
    private val onRefresh: ClickAction,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ScreenComponents.SubscribeSection(state, onSubscribeClicked, referralInfo, onApplyCode,
        applyingCode, refreshing, onRefresh, composer, flags or 1)
}

/**
 * The fields hold flags before color, while TouchTarget takes color first and the flags last.
 */
class TouchBlock(private val flags: Int, private val color: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ScreenComponents.TouchTarget(color, composer, flags or 1)
}

class CodeEntryBlock(private val onApplyCode: SuspendAction, private val applying: Boolean, private val flags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ScreenComponents.CodeEntry(onApplyCode, applying, composer, flags or 1)
}

class StatBlock(
    private val label: String,
    private val value: String,
    private val unit: String,
    private val highlighted: Boolean,
    private val modifier: Modifier,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = ScreenComponents.StatItem(label, value, unit, highlighted, modifier, composer, flags or 1)
}

/** Kind 1: RetryButton(action); kind 2: NoSubscription(action). */
class ClickBlock(private val action: ClickAction, private val flags: Int, private val kind: Int) : (Composer, Int) -> Unit {
    /**
     * Kind 1 restarts RetryButton. Every other kind, 2 included, restarts NoSubscription with the
     * same action.
     */
    override fun invoke(composer: Composer, changed: Int) = when (kind) {
        1 -> ScreenComponents.RetryButton(action, composer, flags or 1)
        else -> ScreenComponents.NoSubscription(action, composer, flags or 1)
    }
}

/** AnimatedContent body of the status title: the title in the state's color. */
class StatusTitleContent(
    private val planColors: PlanColors,
    private val connected: Boolean,
    private val connecting: Boolean,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, title: Any?, composer: Any?, changed: Any?): Any? {
        // connected is tested first, so if connected and connecting are both true the title uses
        // AccentColorA. connecting alone gives the fixed errorRed, and neither gives the theme's
        // textPrimary.
        val color = when {
            connected -> ScreenComponents.AccentColorA
            connecting -> PlanColors.errorRed
            else -> planColors.textPrimary
        }
        // title arrives as the AnimatedContent target and is cast to String, then drawn at 24 sp
        // bold.
        Texts.text(title as String, null, color, TextUnits.toSp(24), FontWeightStyle.bold, null, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null,
            composer as Composer, 0, 0, 0)
        return Unit
    }
}

