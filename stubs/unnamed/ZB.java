// Stand-in for Kotlin's Function3 under its obfuscated name.
package unnamed;

public interface ZB extends kotlin.jvm.functions.Function3 {
}
