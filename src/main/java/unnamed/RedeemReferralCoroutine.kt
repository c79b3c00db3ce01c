package unnamed

import com.vellavik.harborvpn.R
import com.vellavik.harborvpn.feature.home.HomeViewModel

// Redeems a referral code while the loading flag is set, reports the outcome as a UI
// message and refreshes the view model's state after a successful redemption.
suspend fun redeemReferral(
    vm: HomeViewModel,
    code: String
) {
    // The flag is cleared in finally, so it resets after an error or cancellation.
    vm.sheetVisible.value = true
    try {
        when (val r = executeRequest(RedeemReferralRequest(vm, code))) {
            is SuccessResult -> {
                // Text is resolved in the app language, with the granted days as the format
                // argument.
                val text = LocalePreferences.localizedContext(vm.appContext, vm.appLanguage)
                    .getString(R.string.referral_redeem_success, r.response.daysGranted)
                vm.eventChannel.emit(MessageEvent(text))
                // Refreshing happens only after a successful redemption.
                vm.refreshUpdateInfo()
                vm.refreshAccountState()
            }
            is ErrorResult ->
                vm.eventChannel.emit(MessageEvent(r.message))
            is UnreachableResult ->
                vm.eventChannel.emit(MessageEvent(vm.localizedString(R.string.error_unreachable_server)))
        }
    } finally {
        vm.sheetVisible.value = false
    }
}
