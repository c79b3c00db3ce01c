package unnamed;

import com.vellavik.harborvpn.HarborVpnApp_HiltComponents$ViewWithFragmentCBuilderModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's FragmentC (written by hand: Hilt's compiler does not run here); Dagger generates its
 * implementation.
 */
@FragmentScoped
@Subcomponent(modules = {
        HarborVpnApp_HiltComponents$ViewWithFragmentCBuilderModule.class,
        ViewWithFragmentC.BuilderModule.class
})
public abstract class FragmentC implements
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
        GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentCBuilder {
    }

    /** Exposes the nested builder under the name the builder modules bind. */
    @Module
    public interface BuilderModule {
        @Binds
        FragmentCBuilder bind(Builder builder);
    }
}
