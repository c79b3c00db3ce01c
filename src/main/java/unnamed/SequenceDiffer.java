/*
 * Holds the state for diffing two object lists read through a shared offset, along with an update
 * callback and a move-detection flag. areItemsTheSame turns positions relative to the offset into
 * absolute slots of each backing array.
 */
package unnamed;

public final class SequenceDiffer {
    public final DiffConfig config;
    public UpdateCallback updateCallback;
    public int offset;
    public ObjectArrayList oldList;
    public ObjectArrayList newList;
    public boolean detectMoves;

    public SequenceDiffer(
            DiffConfig config,
            UpdateCallback updateCallback,
            int offset,
            ObjectArrayList oldList,
            ObjectArrayList newList,
            boolean detectMoves
    ) {
        this.config = config;
        this.updateCallback = updateCallback;
        this.offset = offset;
        this.oldList = oldList;
        this.newList = newList;
        this.detectMoves = detectMoves;
    }

    /**
     * With offset 4, old position 2 reads elements[6]. Items match when they are equal or
     * equivalent, and a slot past the array length throws.
     */
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        DiffItem oldItem = (DiffItem) oldList.elements[oldItemPosition + offset];
        DiffItem newItem = (DiffItem) newList.elements[offset + newItemPosition];
        return ComposeUtils.equalsNullSafe(oldItem, newItem)
                || ComposeUtils.areEquivalent(oldItem, newItem);
    }

}
