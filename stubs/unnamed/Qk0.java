// Stand-in for Compose's StaticProvidableCompositionLocal under its obfuscated name.
package unnamed;

public final class Qk0 extends CompositionLocalKey {
    public Qk0(kotlin.jvm.functions.Function0<?> defaultFactory) {
        super(defaultFactory);
    }
}
