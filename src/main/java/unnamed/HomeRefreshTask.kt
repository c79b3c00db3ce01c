/*
 * Suspends until the home view model's refresh returns.
 */
package unnamed

import com.vellavik.harborvpn.feature.home.HomeViewModel

class HomeRefreshTask(
    private val viewModel: HomeViewModel,
) {
    suspend fun run() {
        viewModel.refresh()
    }
}
