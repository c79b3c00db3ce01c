package unnamed

import com.vellavik.harborvpn.feature.auth.AuthViewModel
import kotlinx.coroutines.CoroutineScope

/** AuthContent's effect: each finished sign-in runs onAuthenticated. */
fun onAuthEvents(viewModel: AuthViewModel, onAuthenticated: ClickAction): suspend CoroutineScope.() -> Unit = {
    viewModel.eventsFlow.collect { onAuthenticated.invoke() }
}
