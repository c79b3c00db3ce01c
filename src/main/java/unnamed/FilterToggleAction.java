/*
 * Sets the app picker view model's split-tunnel mode when tapped, choosing the mode from the kind
 * it was built with.
 */
package unnamed;

import com.vellavik.harborvpn.domain.model.SplitTunnelMode;
import com.vellavik.harborvpn.feature.home.apppicker.AppPickerViewModel;

import kotlin.Unit;

/** Picks the app filter's mode: kind 0 include-only, 1 exclude. */
public final class FilterToggleAction implements ClickAction {
    public final AppPickerViewModel model;
    public final int kind;

    public FilterToggleAction(AppPickerViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind other than 0 selects EXCLUDE, so kind 0 is the only way to get include-only.
        model.setMode(kind == 0 ? SplitTunnelMode.INCLUDE_ONLY : SplitTunnelMode.EXCLUDE);
        return Unit.INSTANCE;
    }
}
