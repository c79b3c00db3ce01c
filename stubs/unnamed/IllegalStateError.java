// Stand-in for two library exceptions under the one name the decompiled files give them:
// protobuf's UninitializedMessageException (no-arg) and Kotlin's NoWhenBranchMatchedException
// (thrown where a when over an enum has no branch).
package unnamed;

public class IllegalStateError extends IllegalStateException {
    public IllegalStateError() {
        super("Message was missing required fields.");
    }

    public IllegalStateError(int unused) {
        super("No branch matched");
    }
}
