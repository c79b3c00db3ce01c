// Stand-in for Compose's composer under a second name (see Composer); every composition makes
// its composer as this class, so a cast to either name holds.
package unnamed;

public class ComposeContext extends Composer {
    protected ComposeContext(ComposeHost host) {
        super(host);
    }
}
