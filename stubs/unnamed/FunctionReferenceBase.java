// Stand-in for Kotlin's FunctionReferenceImpl with the argument order the decompiled references pass; it hands on to the real class.
package unnamed;

public abstract class FunctionReferenceBase extends kotlin.jvm.internal.FunctionReferenceImpl implements BoundMethod, ActionWrapper {
    public FunctionReferenceBase(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
        this.ownerClass = owner;
    }

    private final Class<?> ownerClass;

    /** Calls the referenced method of the bound receiver. */
    protected final Object invokeMethod(Object... args) {
        String name = getName();
        // Unlike a compiler-made reference, which calls its target directly, this takes the first
        // public method with that name and argument count and ignores the signature.
        for (java.lang.reflect.Method method : ownerClass.getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    Object result = method.invoke(getBoundReceiver(), args);
                    return method.getReturnType() == void.class ? kotlin.Unit.INSTANCE : result;
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (java.lang.reflect.InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
        throw new IllegalStateException("no method " + name + " with " + args.length + " arguments");
    }
}
