// Stand-in for androidx.core.app.NotificationCompat.Action under the name VpnStateCollector gives it.
package unnamed;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

public class NotificationAction extends NotificationCompat.Action {
    public NotificationAction(int icon, CharSequence title, PendingIntent intent) {
        super(icon, title, intent);
    }
}
