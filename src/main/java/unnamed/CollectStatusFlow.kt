/*
 * Returns a coroutine body that suspends while it collects the view model's event channel, handing
 * each event to one EventCollector built from the given state, callbacks, context and notifier.
 */
package unnamed

import android.content.Context
import com.vellavik.harborvpn.feature.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

internal fun CollectStatusFlow(
    viewModel: HomeViewModel,
    stateHolder: StateHolder,
    onConnected: ClickAction,
    onFailed: ClickAction,
    appContext: Context,
    notifier: StatusNotifier,
): suspend CoroutineScope.() -> Unit = {
    viewModel.eventChannel.collect(
        EventCollector(stateHolder, onConnected, onFailed, appContext, notifier)
    )
}
