// Stand-in for Kotlin's Function1 under a second name the decompiled files give it.
package unnamed;

public interface RedeemCallback extends SuspendAction {
}
