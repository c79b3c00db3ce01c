// Stand-in for a compiler-made bound reference to a one-argument method (the kind only numbered the merged class).
package unnamed;

public class FunctionRef extends FunctionReferenceBase implements RedeemCallback {
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return invokeMethod(value);
    }
}
