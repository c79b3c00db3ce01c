package unnamed;

import com.vellavik.harborvpn.R;
import com.vellavik.harborvpn.feature.home.HomeViewModel;

/**
 * A home action picked by kind: kind 1, the settings tab's update check; kind 7, the connected
 * chips' second content (the secure-connection label, in the palette it holds).
 */
public final class HomeAction implements ClickAction, kotlin.jvm.functions.Function2 {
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

    @Override
    public Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Texts.text(StringResources.getString(R.string.sub_card_secure, composer), null, ((PlanColors) owner).textSecondary, TextUnits.toSp(12),
                null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
