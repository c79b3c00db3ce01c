// Stand-in for Compose's ScrollableState (ScrollState); the view scrolls by itself.
package unnamed;

public class ScrollState {
    ScrollState() {
    }
}
