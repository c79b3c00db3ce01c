// Stand-in for Compose's clickable(enabled, label, onClick) factory, the composed part of Modifier.clickable.
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ClickableFactory implements Function3 {
    private final boolean enabled;
    private final String onClickLabel;
    private final Function0 onClick;

    public ClickableFactory(boolean enabled, String onClickLabel, Function0 onClick) {
        this.enabled = enabled;
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        // No indication or interaction source is passed here, while Compose's factory supplies
        // LocalIndication and a remembered source.
        return ((Modifier) modifier).d(new androidx.compose.foundation.ClickableElement(null, null, enabled, onClickLabel, null, onClick));
    }
}
