// Stand-in for Compose's AnimatedVisibilityKt under its R8 name: c is AnimatedVisibility.
package androidx.compose.animation;

import unnamed.Composer;
import unnamed.ContentLambda;
import unnamed.Transition;
import unnamed.VisibilityScope;

public final class b {
    private b() {
    }

    public static void c(boolean visible, Object modifier, Transition enter, Transition exit, String label, ContentLambda content,
            Composer composer, int changed) {
        VisibilityScope.show(visible, modifier, content, composer);
    }
}
