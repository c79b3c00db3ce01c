// Stand-in for Compose's OverscrollEffect interface (OverscrollEffect is the stretch effect class).
package unnamed;

public interface Overscroll {
}
