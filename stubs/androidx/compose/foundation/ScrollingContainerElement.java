// Stand-in for Compose's scrolling container element: ViewRenderer puts its view in a ScrollView of that orientation.
package androidx.compose.foundation;

import unnamed.FlingBehavior;
import unnamed.InteractionSource;
import unnamed.Modifier;
import unnamed.Orientation;
import unnamed.Overscroll;
import unnamed.ScrollState;

public final class ScrollingContainerElement extends Modifier.Element {
    public final Orientation orientation;
    public final boolean enabled;

    public ScrollingContainerElement(Overscroll overscrollEffect, FlingBehavior flingBehavior, InteractionSource interactionSource, Orientation orientation, ScrollState state, boolean enabled, boolean reverseScrolling) {
        this.orientation = orientation;
        this.enabled = enabled;
    }
}
