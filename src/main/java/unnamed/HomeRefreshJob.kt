package unnamed

import com.vellavik.harborvpn.feature.home.HomeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The connect button's job (HomeViewModel.onPrimaryActionClicked): disconnects, or connects after
 * fetching the profile (vpnApi.fetch()) when there is none. Exceptions reach the caller.
 */
class HomeRefreshJob(@Suppress("UNUSED_PARAMETER") completion: Continuation<Any?>?, private val viewModel: HomeViewModel,) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.toggleConnection()
}
