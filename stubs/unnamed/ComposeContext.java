// Stand-in for Compose's composer under a second name (see Composer); every composition makes
// its composer as this class's subclass tm, so a cast to any of the three names holds.
package unnamed;

public class ComposeContext extends Composer {
    protected ComposeContext(ComposeHost host) {
        super(host);
    }
}
