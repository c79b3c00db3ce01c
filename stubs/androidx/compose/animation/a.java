// Stand-in for Compose's AnimatedContentKt under its R8 name: b is AnimatedContent.
package androidx.compose.animation;

import unnamed.AnimatedScope;
import unnamed.Composer;
import unnamed.ContentLambda;
import unnamed.SuspendAction;

public final class a {
    private a() {
    }

    public static void b(Object targetState, Object modifier, SuspendAction transitionSpec, Object contentAlignment, String label,
            Object contentKey, ContentLambda content, Composer composer, int changed, int defaults) {
        AnimatedScope.show(targetState, modifier, content, composer);
    }
}
