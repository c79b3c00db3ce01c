// Stand-in for Compose's AnimatedVisibility.
package androidx.compose.animation;

import unnamed.Composer;
import unnamed.ContentLambda;
import unnamed.Transition;
import unnamed.VisibilityScope;

public final class AnimatedVisibilities {
    private AnimatedVisibilities() {
    }

    public static void AnimatedVisibility(boolean visible, Object modifier, Transition enter, Transition exit, String label, ContentLambda content,
            Composer composer, int changed) {
        // Unlike Compose, enter and exit go unread.
        VisibilityScope.show(visible, modifier, content, composer);
    }
}
