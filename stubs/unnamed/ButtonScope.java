// Stand-in for Compose's RowScope as a type (a button's or a navigation bar's content scope).
package unnamed;

public interface ButtonScope {
}
