package unnamed

import com.vellavik.harborvpn.feature.home.HomeViewModel

/**
 * Returns whatever fetch returns. Exceptions from it reach the caller.
 */
suspend fun HomeRefreshJob(viewModel: HomeViewModel,) = viewModel.vpnApi.fetch()
