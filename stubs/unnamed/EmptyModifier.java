// Stand-in for Compose's Modifier.Companion, the empty modifier.
package unnamed;

import java.util.Collections;
import java.util.List;

public class EmptyModifier implements Modifier {
    public static final EmptyModifier instance = new EmptyModifier();
    public static final EmptyModifier INSTANCE = instance;

    EmptyModifier() {
    }

    @Override
    public List<Object> elements() {
        return Collections.emptyList();
    }
}
