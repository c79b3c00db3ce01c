package unnamed;

public final class DualActionCallback extends BaseLambda implements ClickAction {
    public final int actionIndex;
    public final ConfirmTarget target;

    public DualActionCallback(ConfirmTarget target, int actionIndex) {
        super(0);
        this.actionIndex = actionIndex;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Index 0 confirms; every other value, not only 1, cancels.
        switch (this.actionIndex) {
            case 0:
                this.target.onConfirm();
                return UnitValue.INSTANCE;
            default:
                this.target.onCancel();
                return UnitValue.INSTANCE;
        }
    }
}
