// Stand-in for Compose's Indication under its obfuscated name (no indication is drawn).
package unnamed;

public interface qI {
}
