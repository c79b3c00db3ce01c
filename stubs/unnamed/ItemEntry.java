// Stand-in for an entry of Compose's lazy-layout interval list: the item it holds.
package unnamed;

public final class ItemEntry {
    public final Object item;

    public ItemEntry(Object item) {
        this.item = item;
    }
}
