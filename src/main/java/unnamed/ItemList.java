package unnamed;

import java.util.List;

public final class ItemList {
    public static final ItemList EMPTY = new ItemList(EmptyList.INSTANCE);
    public final List items;

    public ItemList(List items) {
        this.items = items;
    }
}
