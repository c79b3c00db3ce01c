/*
 * Comparator whose behaviour is chosen by an integer kind, with the delegate cast to a different
 * type for each kind. Kind 0 and kind 1 order play records, with tie-breaks on play time or
 * position. Kind 2 orders items by a string key from a callback, kind 3 orders toggle-group
 * buttons, and any other kind orders map entries by key. The one-argument constructor fixes kind
 * 0. Kinds chain: a kind 1 comparator wrapping a kind 0 one sorts by the base comparator, then
 * play time, then position.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;
import java.util.Map;
import java.util.Objects;

public final class MultiComparator implements Comparator {
    public final int kind;
    public final Object delegate;

    /**
     * Arguments come as delegate then kind. The delegate must match the type its kind casts it to,
     * or compare throws ClassCastException.
     */
    public MultiComparator(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    public MultiComparator(Comparator comparator) {
        this.kind = 0;
        this.delegate = comparator;
    }

    @Override
    public final int compare(Object entry1, Object entry2) {
        switch (this.kind) {
            case 0: {
                // Ties from the wrapped comparator fall back to playedAt, so both elements must be
                // PlayRecord.
                int result = ((Comparator) delegate).compare(entry1, entry2);
                if (result == 0) {
                    PlayTime playedAt = ((PlayRecord) entry1).playedAt;
                    PlayTime otherPlayedAt = ((PlayRecord) entry2).playedAt;
                    result = PlayTime.COMPARATOR.compare(playedAt, otherPlayedAt);
                }
                return result;
            }
            case 1: {
                int result = ((MultiComparator) delegate).compare(entry1, entry2);
                if (result == 0) {
                    // Position breaks any tie still left after the wrapped MultiComparator.
                    result = Comparisons.compareValues(((PlayRecord) entry1).position, ((PlayRecord) entry2).position);
                }
                return result;
            }
            case 2:
                SortableItem a = ((SortableItem) entry1);
                ComposeUtils.checkNotNullNamed(a, "");
                // Keys are the callback result's toString, so ordering is by string. For example,
                // keys "10" and "9" sort with "10" first.
                String firstKey = (((RedeemCallback) this.delegate).invoke(a)).toString();
                SortableItem b = ((SortableItem) entry2);
                ComposeUtils.checkNotNullNamed(b, "");
                String secondKey = (((RedeemCallback) this.delegate).invoke(b)).toString();
                return Comparisons.compareValues(firstKey, secondKey);
            case 3: {
                MaterialButton child1 = (MaterialButton) entry1;
                MaterialButton child2 = (MaterialButton) entry2;
                // Boolean ordering puts false before true, so unchecked buttons come first, then
                // unpressed ones. Child index breaks the last tie: two unchecked, unpressed
                // buttons at indexes 3 and 1 give index 1 first.
                int comparison = Boolean.valueOf(child1.isChecked()).compareTo(Boolean.valueOf(child2.isChecked()));
                if (comparison == 0) {
                    comparison = Boolean.valueOf(child1.isPressed()).compareTo(
                            Boolean.valueOf(child2.isPressed()));
                    if (comparison == 0) {
                        ViewGroup group = (MaterialButtonToggleGroup) this.delegate;
                        comparison = Integer.valueOf(group.indexOfChild(child1)).compareTo(
                                Integer.valueOf(group.indexOfChild(child2)));
                    }
                }
                return comparison;
            }
            // Any kind other than 0 to 3 compares map entries by key alone through the KeyOrdering
            // delegate. A null entry throws NullPointerException.
            default: {
                Map.Entry lhs = (Map.Entry) entry1;
                Map.Entry rhs = (Map.Entry) entry2;
                Objects.requireNonNull(lhs);
                Objects.requireNonNull(rhs);
                Object leftKey = lhs.getKey();
                Object rightKey = rhs.getKey();
                return ((KeyOrdering) this.delegate).compare(leftKey, rightKey);
            }
        }
    }

}
