// Stand-in for Compose's CombinedModifier: several modifier elements in order.
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ModifierChain implements Modifier {
    private final List<Object> elements;

    ModifierChain(List<Object> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    @Override
    public List<Object> elements() {
        return elements;
    }

    /**
     * Flattens both into one list, where Compose's CombinedModifier nests the two sides.
     */
    static Modifier concat(Modifier first, Object second) {
        List<Object> more = Modifier.of(second).elements();
        if (more.isEmpty()) {
            return first;
        }
        if (first.elements().isEmpty()) {
            return Modifier.of(second);
        }
        ArrayList<Object> all = new ArrayList<>(first.elements());
        all.addAll(more);
        return new ModifierChain(all);
    }
}
