// Stand-in for Compose's OverscrollEffect under its obfuscated name.
package unnamed;

public interface W5 {
}
