// Stand-in for Compose's EnterTransition and ExitTransition (no animation: content just shows or goes).
package unnamed;

public final class Transition {
    Transition() {
    }

    public Transition plus(Transition other) {
        return this;
    }
}
