// Stand-in for a compiler-made bound reference to a method without arguments (the kind only numbered the merged class).
package unnamed;

public class NoArgFunctionRef extends FunctionReferenceBase implements ClickAction {
    public final int kind;

    public NoArgFunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return invokeMethod();
    }
}
