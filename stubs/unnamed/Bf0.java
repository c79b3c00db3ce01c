// Stand-in for Compose's ScrollableState (ScrollState) under its obfuscated name; the view scrolls by itself.
package unnamed;

public class Bf0 {
    Bf0() {
    }
}
