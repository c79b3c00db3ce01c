// Stand-in for Compose's FlingBehavior under its obfuscated name.
package unnamed;

public interface mr {
}
