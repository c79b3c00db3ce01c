package unnamed;

import android.content.Context;

import com.vellavik.harborvpn.R;

/** The plan screen's words for a subscription status, a plan's length and its device limit. */
public final class PlanLabels {
    private PlanLabels() {
    }

    public static String localizedStatus(Context context, String status) {
        return context.getString("active".equals(status) ? R.string.status_active_badge : R.string.sub_none_title);
    }

    public static String durationLabel(Context context, int days) {
        return days + " " + context.getResources().getQuantityString(R.plurals.referral_days_noun, days);
    }

    /** The device limit; the days are not part of it. */
    public static String deviceLabel(Context context, int days, int deviceLimit) {
        return context.getResources().getQuantityString(R.plurals.plan_devices, deviceLimit, deviceLimit);
    }
}
