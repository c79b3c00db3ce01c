// Stand-in for Kotlin's ArraysKt.asList under the holder name ArrayHelpers.
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static List asList(Object[] values) {
        return Arrays.asList(values);
    }

    /** Kotlin's ArraysKt.toList(byte[]). */
    public static List toList(byte[] values) {
        return kotlin.collections.ArraysKt.toList(values);
    }
}
