// Stand-in for Compose's AnimatedContent.
package androidx.compose.animation;

import unnamed.AnimatedScope;
import unnamed.Composer;
import unnamed.ContentLambda;
import unnamed.SuspendAction;

public final class AnimatedContents {
    private AnimatedContents() {
    }

    public static void AnimatedContent(Object targetState, Object modifier, SuspendAction transitionSpec, Object contentAlignment, String label,
            Object contentKey, ContentLambda content, Composer composer, int changed, int defaults) {
        // Unlike Compose, transitionSpec, contentAlignment and contentKey go unread here.
        AnimatedScope.show(targetState, modifier, content, composer);
    }
}
