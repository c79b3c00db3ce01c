package unnamed

import com.vellavik.harborvpn.core.network.model.ReferralRedeemRequest
import com.vellavik.harborvpn.core.network.model.ReferralRedeemResponse
import com.vellavik.harborvpn.feature.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// The jobs HomeViewModel's handlers launch in its scope (UiActionFunction's home kinds launch the
// same ones). Each is built as (completion, viewModel); completion is unused, the callers pass null.

/** Retry config fetch (onRetryFetchConfig): fetches this device's profile again. */
class HomeSyncJob(@Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.fetchProfile()
    }
}

/** Manual refresh (onManualRefresh): reloads the account state. */
class HomeReloadJob(@Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = HomeRefreshTask(viewModel).run()
}

/**
 * An account action behind HomeViewModel.updateCheckStarted, the flag its handler sets against a
 * second tap; the flag drops when the action ends.
 */
abstract class AccountActionJob(private val viewModel: HomeViewModel) : suspend (CoroutineScope) -> Unit {
    protected abstract suspend fun run(viewModel: HomeViewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            run(viewModel)
        } finally {
            viewModel.updateCheckStarted = false
        }
    }
}

/** Log out all devices (onLogoutAllDevicesClicked). */
class UpdateCheckJob(@Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, viewModel: HomeViewModel) : AccountActionJob(viewModel) {
    override suspend fun run(viewModel: HomeViewModel) = viewModel.logoutAllDevices()
}

/** Log out (onLogoutClicked). */
class UpdateFetchJob(@Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, viewModel: HomeViewModel) : AccountActionJob(viewModel) {
    override suspend fun run(viewModel: HomeViewModel) = viewModel.logout()
}

/** Delete account (onDeleteAccountClicked). */
class UpdateApplyJob(@Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, viewModel: HomeViewModel) : AccountActionJob(viewModel) {
    override suspend fun run(viewModel: HomeViewModel) = viewModel.deleteAccount()
}

/** The redeem call of RedeemReferralCoroutine: this account redeems [code]. */
fun RedeemReferralRequest(vm: HomeViewModel, code: String): suspend () -> Response<ReferralRedeemResponse> =
    { vm.vpnApi.redeemReferral(ReferralRedeemRequest(code)) }
