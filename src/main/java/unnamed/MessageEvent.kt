package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase
import kotlinx.coroutines.flow.FlowCollector

/** One message from HomeViewModel's event stream (eventChannel) for the user to read. */
data class MessageEvent(val message: String)

/** The home screen's message line (its snackbar): the message shown now, as state. */
class StatusNotifier(@JvmField val message: StateHolder = StateHolder(null)) {
    private val timer = Handler(Looper.getMainLooper())

    /** Shows the text for a short snackbar's time (4 s). */
    fun show(text: String) {
        message.value = text
        timer.removeCallbacksAndMessages(null)
        timer.postDelayed(::dismiss, 4000L)
    }

    fun dismiss() {
        message.value = null
    }
}

/**
 * The home screen's collector of HomeViewModel's messages: each is shown through [notifier]; one
 * that arrives while [uiState] (the collected HomeUiState) shows the tunnel up or failed also
 * calls [onConnected] or [onFailed].
 */
class EventCollector(
    private val uiState: StateHolder,
    private val onConnected: ClickAction,
    private val onFailed: ClickAction,
    @Suppress("unused") appContext: Context,
    private val notifier: StatusNotifier,
) : FlowCollector<MessageEvent> {
    override suspend fun emit(value: MessageEvent) {
        notifier.show(value.message)
        when ((uiState.value as? HomeUiState)?.connectionStatus) {
            VpnConnectionPhase.CONNECTED -> onConnected.invoke()
            VpnConnectionPhase.ERROR -> onFailed.invoke()
            else -> Unit
        }
    }
}
