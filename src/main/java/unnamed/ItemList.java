/*
 * Wraps a list of items, and EMPTY shares Kotlin's empty list singleton.
 */
package unnamed;

import java.util.List;
import kotlin.collections.EmptyList;

public final class ItemList {
    public static final ItemList EMPTY = new ItemList(EmptyList.INSTANCE);
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
