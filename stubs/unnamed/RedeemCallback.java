// Stand-in for Kotlin's Function1 under a second name.
package unnamed;

public interface RedeemCallback extends SuspendAction {
}
