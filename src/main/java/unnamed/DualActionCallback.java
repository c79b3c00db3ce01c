/*
 * Zero-argument callback that forwards to one of two ConfirmTarget methods, picked by the index
 * fixed at construction, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class DualActionCallback extends Lambda implements ClickAction {
    public final int actionIndex;
    public final ConfirmTarget target;

    public DualActionCallback(ConfirmTarget target, int actionIndex) {
        super(0);
        this.actionIndex = actionIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls onConfirm; any other value, negatives included, calls onCancel.
        switch (this.actionIndex) {
            case 0:
                this.target.onConfirm();
                return Unit.INSTANCE;
            default:
                this.target.onCancel();
                return Unit.INSTANCE;
        }
    }
}
