// Stand-in for androidx.activity.ComponentActivity under its obfuscated name: i, j and d hand on to
// addOnContextAvailableListener, getDefaultViewModelProviderFactory and
// getDefaultViewModelCreationExtras.
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public abstract class zl extends ComponentActivity {
    public final void i(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public Uu0 j() {
        return Uu0.of(super.getDefaultViewModelProviderFactory());
    }

    public final CreationExtras d() {
        return super.getDefaultViewModelCreationExtras();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return j();
    }
}
