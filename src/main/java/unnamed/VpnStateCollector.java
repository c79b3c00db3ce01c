/*
 * Flow collector that handles each emitted value by an integer kind, with the target cast to a
 * different type per kind. Kinds 0 and 1 react to Unit signals by starting stylus handwriting or
 * running an action. Kind 2 keeps a list of interactions still in progress. Kind 3 turns VPN
 * connection phases into a status notification, and any other kind writes a float progress. Every
 * branch that returns gives Unit, so emit completes without suspending.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.app.NotificationCompat;

import com.vellavik.harborvpn.MainActivity;
import com.vellavik.harborvpn.R;
import com.vellavik.harborvpn.domain.model.VpnConnectionPhase;
import com.vellavik.harborvpn.notification.VpnStatusNotifier;
import com.vellavik.harborvpn.receiver.VpnActionReceiver;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class VpnStateCollector implements FlowCollector {
    public final int kind;
    public final Object target;

    /**
     * Target and kind must agree, or emit fails with ClassCastException.
     */
    public VpnStateCollector(Object delegate, int kind) {
        this.kind = kind;
        this.target = delegate;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                Unit f = ((Unit) value);
                StylusHandwritingDelegate delegate = (StylusHandwritingDelegate) this.target;
                // Handwriting starts only on API 34 (UPSIDE_DOWN_CAKE) and above; on older
                // versions the signal does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    delegate.inputMethodManager().startStylusHandwriting((View) delegate.view);
                }
                return Unit.INSTANCE;
            case 1:
                Unit f_ = ((Unit) value);
                ((Action) this.target).invoke();
                return Unit.INSTANCE;
            case 2:
                Interaction update = ((Interaction) value);
                StateList items = (StateList) this.target;
                // Start events are added, and each end event removes the start it carries, so the
                // list holds only interactions still active. A press is removed whether it ends by
                // release or by cancel, and other interaction types are ignored.
                if (update instanceof HoverEnter) {
                    items.add(update);
                } else if (update instanceof HoverExit) {
                    items.remove(((HoverExit) update).enter);
                } else if (update instanceof FocusGained) {
                    items.add(update);
                } else if (update instanceof FocusLost) {
                    items.remove(((FocusLost) update).focus);
                } else if (update instanceof PressStart) {
                    items.add(update);
                } else if (update instanceof PressRelease) {
                    items.remove(((PressRelease) update).press);
                } else if (update instanceof PressCancel) {
                    items.remove(((PressCancel) update).press);
                }
                return Unit.INSTANCE;
            case 3: {
                VpnConnectionPhase phase = (VpnConnectionPhase) value;
                VpnStatusNotifier notifier = (VpnStatusNotifier) this.target;
                NotificationManager manager = notifier.notificationManager;
                // Branches on the ordinal. Ordinals 2 to 4 post or update the notification, 0, 1
                // and 5 cancel it, and any other ordinal throws.
                switch (phase.ordinal()) {
                    case 2:
                    case 3:
                    case 4: {
                        Context context = notifier.context;
                        String text;
                        // The title follows the ordinal: 2 is connecting, 3 is connected and 4 is
                        // disconnecting.
                        switch (phase.ordinal()) {
                            case 2:
                                text = context.getString(R.string.notif_vpn_connecting);
                                break;
                            case 3:
                                text = context.getString(R.string.notif_vpn_connected);
                                break;
                            case 4:
                                text = context.getString(R.string.notif_vpn_disconnecting);
                                break;
                            default:
                                return Unit.INSTANCE;
                        }
                        ComposeUtils.checkNotNull(text);
                        String subtitle = context.getString(R.string.notif_vpn_subtitle);
                        ComposeUtils.checkNotNullNamed(subtitle, "getString(...)");
                        NotificationBuilder builder = new NotificationBuilder(context, "vpn_status");
                        builder.contentTitle = NotificationBuilder.limitLength(text);
                        builder.contentText = NotificationBuilder.limitLength(subtitle);
                        builder.notification.icon = R.drawable.ic_stat_vpn;
                        builder.priority = NotificationCompat.PRIORITY_LOW;
                        // Low priority together with the ongoing flag keeps the notification from
                        // being swiped away. The alert-once flag stops later updates with the same
                        // id from alerting again.
                        builder.setFlag(Notification.FLAG_ONGOING_EVENT);
                        builder.setFlag(Notification.FLAG_ONLY_ALERT_ONCE);
                        builder.showWhen = false;
                        Intent openIntent = new Intent(context, MainActivity.class);
                        // Tapping opens MainActivity in a new task, clearing any activities above
                        // an existing instance.
                        openIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // FLAG_UPDATE_CURRENT refreshes the extras of a matching existing
                        // PendingIntent, and FLAG_IMMUTABLE stops the receiving side from altering
                        // it.
                        PendingIntent activity = PendingIntent.getActivity(context, 2, openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                        ComposeUtils.checkNotNullNamed(activity, "getActivity(...)");
                        builder.contentIntent = activity;
                        // Only the connecting and connected phases offer a disconnect action,
                        // which broadcasts ACTION_DISCONNECT to VpnActionReceiver. The
                        // disconnecting phase shows no action.
                        if (phase == VpnConnectionPhase.CONNECTING || phase == VpnConnectionPhase.CONNECTED) {
                            String actionText = context.getString(R.string.action_disconnect);
                            Intent disconnectIntent = new Intent(context, VpnActionReceiver.class);
                            disconnectIntent.setAction(VpnActionReceiver.ACTION_DISCONNECT);
                            PendingIntent broadcast = PendingIntent.getBroadcast(context, 1, disconnectIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                            ComposeUtils.checkNotNullNamed(broadcast, "getBroadcast(...)");
                            builder.actions.add(new NotificationAction(0, actionText, broadcast));
                        }
                        // Id 2002 is shared with cancel, so each phase change replaces the same
                        // notification and cancel removes it.
                        manager.notify(2002, builder.build());
                        break;
                    }
                    // Cancelling when no notification with this id is shown has no effect.
                    case 0:
                    case 1:
                    case 5:
                        manager.cancel(2002);
                        break;
                    default:
                        throw new IllegalStateError(0);
                }
                return Unit.INSTANCE;
            }
            default:
                // The value must be a Number; its float value is written into the animator's
                // progress state.
                float fraction = ((Number) value).floatValue();
                ((ProgressAnimator) this.target).progress.setFloatValue(fraction);
                return Unit.INSTANCE;
        }
    }

}
