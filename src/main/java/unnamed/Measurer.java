package unnamed;

/**
 * Has a single abstract method, so it can be implemented with a lambda.
 */
public interface Measurer {
    long compute(sJ subcomposeMeasureScope, long first, JP jp, long second);
}
