package unnamed;

import com.vellavik.harborvpn.feature.home.HomeViewModel;

/** A home action picked by kind: kind 1, the settings tab's update check. */
public final class HomeAction implements ClickAction {
    public final Object owner;
    public final int kind;

    public HomeAction(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new IllegalStateException("HomeAction kind " + kind + " takes arguments");
        }
        ((HomeViewModel) owner).checkForUpdate();
        return kotlin.Unit.INSTANCE;
    }
}
