// Stand-in for Kotlin's NoWhenBranchMatchedException (thrown where a when over an enum has no branch).
package unnamed;

public final class IllegalStateError extends kotlin.NoWhenBranchMatchedException {
    public IllegalStateError(int unused) {
    }
}
