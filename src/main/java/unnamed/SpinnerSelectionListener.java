/*
 * Item-selection listener that, when a real row is chosen, makes the dropdown's list selection
 * visible again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final PopupHost dropdown;

    public SpinnerSelectionListener(PopupHost dropdown) {
        this.dropdown = dropdown;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position -1 means no row, and the dropdown's list may be null, so both cases are
        // skipped.
        if (position != -1) {
            DropdownList listView = this.dropdown.listView;
            if (listView != null) {
                listView.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
