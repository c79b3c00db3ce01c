/*
 * Item provider whose list depends on the holder's mode ordinal: 0 gives one item built with
 * false, 1 one item built with true, and any other ordinal the shared empty list.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ModeListProvider extends ItemListProvider {
    public ModeListProvider(ProviderContext context, ProviderOwner owner) {
        super(context, owner);
    }

    @Override
    public final List getItems() {
        ModeHolder holder = (ModeHolder) this.source;
        int ordinal = holder.mode.ordinal();
        return ordinal != 0 ? ordinal != 1 ? EmptyLists.EMPTY : CollectionsKt.listOf(CoreUtils.itemFor(holder, true)) : CollectionsKt.listOf(CoreUtils.itemFor(holder, false));
    }
}
