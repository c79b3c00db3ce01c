// Stand-in for a compiler-made bound reference to a method without arguments, under a second name
// (the screen switch's reference to MainActivity.requestVpnPermission); see NoArgFunctionRef.
package unnamed;

public class ActivityActionReference extends NoArgFunctionRef {
    public ActivityActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
