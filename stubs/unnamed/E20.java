// Stand-in for Compose's Orientation under its obfuscated name.
package unnamed;

public enum E20 {
    Vertical,
    Horizontal
}
