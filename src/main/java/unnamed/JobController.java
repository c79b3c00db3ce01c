/*
 * Contract for a cancellable job stored as a context element: start, await, activity check,
 * cancellation with a cause, child attachment, and completion handlers.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface JobController extends ContextElement {
    Object await(Continuation2 continuation);

    CompletionHandle createHandle(boolean onCancel, boolean immediate, RedeemCallback handler);

    boolean isActive();

    void cancelWith(CancellationException cause);

    ChildLink attachChild(AttachableJob child);

    CancellationException getCancellationCause();

    CompletionHandle invokeOnCompletion(RedeemCallback handler);

    boolean start();
}
