// Stand-in for a compiler-made bound reference to a one-argument method under a second name.
package unnamed;

public final class ValueChangeReference extends FunctionRef {
    public ValueChangeReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
