// Stand-in for Kotlin's Lambda base class under its obfuscated name.
package unnamed;

public abstract class CP extends kotlin.jvm.internal.Lambda {
    public CP(int arity) {
        super(arity);
    }
}
