// Stand-in for Compose's scrolling container element: ViewRenderer puts its view in a ScrollView of that orientation.
package androidx.compose.foundation;

import unnamed.Bf0;
import unnamed.CJ;
import unnamed.E20;
import unnamed.Modifier;
import unnamed.W5;
import unnamed.mr;

public final class ScrollingContainerElement extends Modifier.Element {
    public final E20 orientation;
    public final boolean enabled;

    public ScrollingContainerElement(W5 overscrollEffect, mr flingBehavior, CJ interactionSource, E20 orientation, Bf0 state, boolean enabled, boolean reverseScrolling) {
        this.orientation = orientation;
        this.enabled = enabled;
    }
}
