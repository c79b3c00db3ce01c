// Stand-in for Kotlin's listOf(vararg).
package unnamed;

import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    public static List listOf(Object[] values) {
        return kotlin.collections.CollectionsKt.listOf(values);
    }
}
