// Stand-in for Compose's IndicationNodeFactory under its obfuscated name.
package unnamed;

public interface xd0 extends qI {
}
