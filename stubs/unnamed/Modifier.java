// Stand-in for Compose's Modifier: an ordered list of elements that ViewRenderer reads (padding,
// size, background, click...). Real Compose elements (LayoutWeightElement) may sit in the list.
// d(other) is Modifier.then.
package unnamed;

import java.util.Collections;
import java.util.List;

public interface Modifier {
    List<Object> elements();

    default Modifier d(Object other) {
        return ModifierChain.concat(this, other);
    }

    /** A stand-in modifier, a real Compose modifier or null (none) as a stand-in modifier. */
    static Modifier of(Object modifier) {
        if (modifier == null) {
            return EmptyModifier.instance;
        }
        if (modifier instanceof Modifier) {
            return (Modifier) modifier;
        }
        if (modifier instanceof androidx.compose.ui.Modifier) {
            return new ModifierChain(Collections.singletonList(modifier));
        }
        throw new IllegalArgumentException("not a modifier: " + modifier);
    }

    /** A single element. */
    abstract class Element implements Modifier {
        @Override
        public List<Object> elements() {
            return Collections.singletonList(this);
        }
    }
}
