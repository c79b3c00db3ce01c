// Stand-in for Compose's CompositionLocal (staticCompositionLocalOf): a key whose value is made by
// its default factory.
package unnamed;

import kotlin.jvm.functions.Function0;

public class CompositionLocalKey {
    private final Function0<?> defaultFactory;

    public CompositionLocalKey(Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** The value where nothing provides one. */
    Object valueIn(android.content.Context context) {
        return defaultFactory.invoke();
    }
}
