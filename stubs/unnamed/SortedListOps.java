// Stand-in for Kotlin's sortedWith, toSet and joinToString$default (mask bits 1, 2, 4, 8 and 16 take
// the default separator, prefix, postfix, limit and truncation).
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

public final class SortedListOps {
    private SortedListOps() {
    }

    public static List sortedWith(Collection items, Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    public static Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix,
            CharSequence postfix, Object transform, int mask) {
        kotlin.jvm.functions.Function1 function = transform instanceof kotlin.jvm.functions.Function1
                ? (kotlin.jvm.functions.Function1) transform : null;
        // Null separator, prefix or postfix becomes empty text, and a non-Function1 transform is
        // dropped, where Kotlin would throw.
        return kotlin.collections.CollectionsKt.joinToString(items,
                (mask & 1) != 0 ? ", " : separator == null ? "" : separator,
                (mask & 2) != 0 ? "" : prefix == null ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix == null ? "" : postfix,
                -1, "...", function == null ? null : item -> String.valueOf(function.invoke(item)));
    }
}
