// Stand-in for Compose's LazyItemScope (a lazy list item's content scope).
package unnamed;

public final class ItemScope {
    ItemScope() {
    }
}
