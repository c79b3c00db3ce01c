// Stand-in for androidx.core.app.NotificationCompat.Builder under the name VpnStateCollector gives
// it, with the builder's fields under short names; build() hands them on to the real builder.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public class NotificationBuilder extends NotificationCompat.Builder {
    public CharSequence contentTitle;
    public CharSequence contentText;
    /** Holds the small icon until build(). */
    public final Notification notification = new Notification();
    public int priority;
    public boolean showWhen = true;
    public PendingIntent contentIntent;
    public final ArrayList<NotificationCompat.Action> actions = mActions;
    private int flags;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return limitCharSequenceLength(text);
    }

    /** Sets a Notification flag (FLAG_ONGOING_EVENT, FLAG_ONLY_ALERT_ONCE...). */
    public void setFlag(int mask) {
        flags |= mask;
    }

    @Override
    public Notification build() {
        setContentTitle(contentTitle);
        setContentText(contentText);
        setSmallIcon(notification.icon);
        setPriority(priority);
        setShowWhen(showWhen);
        setContentIntent(contentIntent);
        setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0);
        setOnlyAlertOnce((flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        return super.build();
    }
}
