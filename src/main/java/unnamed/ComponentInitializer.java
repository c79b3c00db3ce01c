/*
 * Injects MainActivity's dependencies when its context first becomes available: the listener casts
 * the activity's generated component to ActivityEntryPoints and passes it the activity.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.vellavik.harborvpn.Hilt_MainActivity;
import com.vellavik.harborvpn.MainActivity;

/** Hilt's context-available listener: injects the activity once, before onCreate runs. */
public final class ComponentInitializer implements OnContextAvailableListener {
    private final Hilt_MainActivity activity;
    private final int kind;

    public ComponentInitializer(Hilt_MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // The injected flag makes any later context callback skip this block, so the fields are
        // set only once.
        if (!activity.injected) {
            activity.injected = true;
            ((ActivityEntryPoints) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
