// Stand-in for the (IntSize) -> IntOffset lambda that Compose's slideInHorizontally and
// slideOutHorizontally build around an offset function; kind is the lambda's merged-class kind.
package unnamed;

public final class OffsetFunction {
    public final ValueFunction offset;
    public final int kind;

    public OffsetFunction(ValueFunction offset, int kind) {
        this.offset = offset;
        this.kind = kind;
    }
}
