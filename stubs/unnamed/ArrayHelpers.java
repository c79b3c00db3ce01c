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
}
