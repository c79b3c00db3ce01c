/*
 * Static helpers build a FactoryResult for a target and resource, each with a ResultDescriptor:
 * newEmpty passes an empty list and sets the descriptor flag to true, while newWithValues passes
 * the given values and sets it to false.
 */
package unnamed;

import java.io.Serializable;
import java.util.Collections;

public abstract class ResultFactory extends ResultBase implements Serializable {
    public static FactoryResult newEmpty(ResultTarget target, ResultFactory resource, int requestedWidth, ValueType requestedHeightRunnable, Class exceptionClass) {
        // Collections.emptyList() is immutable, so adding to this result's values throws
        // UnsupportedOperationException.
        return new FactoryResult(target, Collections.emptyList(), resource, new ResultDescriptor(requestedWidth, requestedHeightRunnable, true), exceptionClass);
    }

    public static FactoryResult newWithValues(ResultTarget target, Serializable values, ResultFactory resource, int intValue, ValueKind valueKind, Class cls) {
        return new FactoryResult(target, values, resource, new ResultDescriptor(intValue, valueKind, false), cls);
    }
}
