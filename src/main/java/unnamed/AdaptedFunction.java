/*
 * Forwards a one-argument call to the bound app picker view model, with kind choosing which
 * handler runs; the superclass keeps the receiver.
 */
package unnamed;

import com.vellavik.harborvpn.feature.home.apppicker.AppPickerViewModel;

import kotlin.Unit;

/**
 * Bound references to the app picker's one-argument handlers, picked by kind: 3
 * onFilterEnabledChanged(Boolean), 4 onSearchQueryChanged(String).
 */
public final class AdaptedFunction extends FunctionReferenceBase implements RedeemCallback {
    public final int kind;

    public AdaptedFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        AppPickerViewModel model = (AppPickerViewModel) getBoundReceiver();
        switch (kind) {
            case 3:
                model.onFilterEnabledChanged((Boolean) value);
                break;
            case 4:
                model.onSearchQueryChanged((String) value);
                break;
            default:
                // An unknown kind fails only when the reference is invoked, not when it is built.
                throw new IllegalStateException("no handler of kind " + kind);
        }
        // Handlers return nothing, so the call yields Unit.
        return Unit.INSTANCE;
    }
}
