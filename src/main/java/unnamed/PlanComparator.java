/*
 * Sorts plans by durationDays ascending and uses priceUsd only to break ties. For example, two
 * 30-day plans at 4.99 and 2.99 are ordered with 2.99 first.
 */
package unnamed;

import com.vellavik.harborvpn.core.network.model.PlanResponse;

import java.util.Comparator;

/** Orders plans shortest first, then cheapest. */
public final class PlanComparator implements Comparator<PlanResponse> {
    public final int kind;

    public PlanComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(PlanResponse a, PlanResponse b) {
        int byDuration = Integer.compare(a.getDurationDays(), b.getDurationDays());
        return byDuration != 0 ? byDuration : Double.compare(a.getPriceUsd(), b.getPriceUsd());
    }
}
