/*
 * Declares finding one ScreenEntry by key and collecting items by filter.
 */
package unnamed;

import java.util.Collection;

public interface ScreenFactory {
    ScreenEntry find(EntryKey key, LookupContext context);

    Collection collectItems(ItemFilter flow, RedeemCallback networkObserver);
}
