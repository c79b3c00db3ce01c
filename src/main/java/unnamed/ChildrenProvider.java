/*
 * Provides a new two-element list on each call: a DefaultComponent and a ContextComponent wrapping
 * the given context. It also exposes one child component, ChildComponent(1).
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class ChildrenProvider extends ComponentProvider {
    public ChildrenProvider(int kind) {
        super(kind);
    }

    @Override
    public final List components(ProviderContext context) {
        return Arrays.asList(new Component[]{new DefaultComponent(), new ContextComponent(context)});
    }

    @Override
    public final List children() {
        return Collections.singletonList(new ChildComponent(1));
    }
}
