/*
 * Two callbacks: a change at an item index, and a refresh.
 */
package unnamed;

public interface ItemCallback {
    void onItemChanged(int index);

    void onRefresh();
}
