/*
 * Stack operation that reads the ints at stack indexes 0, 1 and 2 and passes them in that order to
 * the output's apply. DEFAULT is built with arguments 3, 0 and 2.
 */
package unnamed;

public final class ThreeArgOperation extends StackOperation {
    public static final ThreeArgOperation DEFAULT = new ThreeArgOperation(3, 0, 2);

    @Override
    public final void execute(OperandStack stack, OperationOutput out, SlotEditor target, OperationHost host, OperationForm form) {
        out.apply(stack.intAt(0), stack.intAt(1), stack.intAt(2));
    }
    public ThreeArgOperation(int reg0, int reg1, int reg2) {
        super(reg0, reg1, reg2);
    }
}
