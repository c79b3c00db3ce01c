// Stand-in for protobuf's UninitializedMessageException under the name the decompiled files give
// it (the same name also stands for NoWhenBranchMatchedException elsewhere).
package unnamed;

public class IllegalStateError extends IllegalStateException {
    public IllegalStateError() {
        super("Message was missing required fields.");
    }
}
