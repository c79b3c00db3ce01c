// Stand-in for protobuf's UninitializedMessageException under the name the decompiled files give
// it; with an int argument it stands for NoWhenBranchMatchedException, as elsewhere.
package unnamed;

public class IllegalStateError extends IllegalStateException {
    public IllegalStateError() {
        super("Message was missing required fields.");
    }

    /** NoWhenBranchMatchedException: a when over a closed set met a value outside it. */
    public IllegalStateError(int unused) {
        super("No when branch matched");
    }
}
