/*
 * Handles values passed to emit on behalf of a HomeViewModel, with kind fixed at construction
 * choosing one of three reactions. Kind 0 asks the model's VPN controller to refresh with a
 * profile, kind 1 turns a failure into a localized message event, and any other kind reacts to a
 * connection state. Each suspending call gets the caller's continuation, and a COROUTINE_SUSPENDED
 * result is returned unchanged so the caller suspends. Otherwise emit returns Unit.
 */
package unnamed;

import com.vellavik.harborvpn.domain.model.VpnConnectionPhase;
import com.vellavik.harborvpn.domain.model.VpnConnectionState;
import com.vellavik.harborvpn.domain.model.VpnFailure;
import com.vellavik.harborvpn.domain.model.VpnProfile;
import com.vellavik.harborvpn.feature.home.HomeViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class HomeStateCollector implements ValueCollector {
    public final int kind;
    public final HomeViewModel model;

    public HomeStateCollector(HomeViewModel viewModel, int kind) {
        this.kind = kind;
        this.model = viewModel;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 0:
                {
                    // The value is cast to VpnProfile, so kind 0 must only receive profiles or
                    // emit fails with ClassCastException.
                    Object refresh = model.vpnController.refresh((VpnProfile) value, continuation);
                    if (refresh == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                        return refresh;
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                VpnFailure vpnFailure = (VpnFailure) value;
                HomeViewModel model = this.model;
                // The localized context is rebuilt from appContext and appLanguage on every
                // failure, so the message uses whatever language the model holds at that moment.
                Object sendEvent = model.eventChannel.emit(new MessageEvent(HomeViewModel.failureMessage(LocalePreferences.localizedContext(model.appContext, model.appLanguage), vpnFailure)), continuation);
                if (sendEvent == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                    return sendEvent;
                }
                return Unit.INSTANCE;
            default:
                VpnConnectionState vpnConnectionState = (VpnConnectionState) value;
                VpnConnectionPhase phase = vpnConnectionState.getPhase();
                // Phases are matched by enum ordinal: ordinal 3 clears reconnectAttempted and
                // ordinal 5 hands the failure to handleConnectionFailure, while every other phase
                // is ignored. Reordering the VpnConnectionPhase constants changes which phases
                // these cases catch.
                switch (phase.ordinal()) {
                    case 3:
                        // Only the model's field is changed here, with no suspending call, so this
                        // case always completes at once.
                        this.model.reconnectAttempted = false;
                        return Unit.INSTANCE;
                    case 5:
                        Object handleConnectionFailure = HomeViewModel.handleConnectionFailure(this.model, vpnConnectionState.getFailure(), continuation);
                        if (handleConnectionFailure == CoroutineSuspendedMarker.COROUTINE_SUSPENDED) {
                            return handleConnectionFailure;
                        }
                        return Unit.INSTANCE;
                    default:
                        return Unit.INSTANCE;
                }
        }
    }
}
