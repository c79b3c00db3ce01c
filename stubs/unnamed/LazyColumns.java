// Stand-in for Compose foundation's LazyColumn and LazyListScope: every item composes at once, in
// its own group keyed by the item's key, inside a column that scrolls.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class LazyColumns {
    private LazyColumns() {
    }

    /** LazyColumn(modifier) { content }: content adds the items to the scope it is given. */
    public static void lazyColumn(Object modifier, Function1 content, Composer composer) {
        composer.startReplaceableGroup(-1334196311);
        Scope scope = new Scope();
        content.invoke(scope);
        Modifier scrolling = ScrollModifiers.verticalScroll(Modifier.of(modifier), ScrollModifiers.rememberScrollState(composer));
        Layouts.column(composer, scrolling, PlacementValue.START, PlacementValue.START, () -> {
            ItemScope itemScope = new ItemScope();
            for (Scope.Item item : scope.items) {
                composer.startReplaceableGroup(Objects.hashCode(item.key));
                item.content.invoke(itemScope, composer, 0);
                composer.endReplaceableGroup();
            }
        });
        composer.endReplaceableGroup();
    }

    /** LazyListScope: item and items. */
    public static final class Scope {
        final List<Item> items = new ArrayList<>();

        Scope() {
        }

        public void item(Object key, Object contentType, Function3 content) {
            items.add(new Item(key != null ? key : items.size(), content));
        }

        /** items(count, key, contentType, itemContent): itemContent takes (scope, index, composer, changed). */
        public void items(int count, Function1 key, Object contentType, Function4 itemContent) {
            for (int i = 0; i < count; i++) {
                int index = i;
                items.add(new Item(key != null ? key.invoke(i) : items.size(),
                        (scope, composer, changed) -> itemContent.invoke(scope, index, composer, changed)));
            }
        }

        static final class Item {
            final Object key;
            final Function3 content;

            Item(Object key, Function3 content) {
                this.key = key;
                this.content = content;
            }
        }
    }
}
