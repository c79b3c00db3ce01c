// Stand-in for Compose UI's AndroidComposeView as the merged lambdas see it: a view group that clears and takes focus.
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

public class HostView extends FrameLayout {
    public HostView(Context context) {
        super(context);
    }

    /** Focus requested for the owner: the view takes focus itself. */
    public Object resolveFocus() {
        return requestFocus();
    }
}
