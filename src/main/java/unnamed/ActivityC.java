package unnamed;

import com.vellavik.harborvpn.HarborVpnApp_HiltComponents$FragmentCBuilderModule;
import com.vellavik.harborvpn.HarborVpnApp_HiltComponents$ViewCBuilderModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityScoped;

/**
 * Hilt's ActivityC (written by hand: Hilt's compiler does not run here); Dagger generates its
 * implementation.
 */
@ActivityScoped
@Subcomponent(modules = {
        HarborVpnApp_HiltComponents$FragmentCBuilderModule.class,
        HarborVpnApp_HiltComponents$ViewCBuilderModule.class,
        HiltWrapper_ActivityModule.class,
        HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
        FragmentC.BuilderModule.class,
        ViewC.BuilderModule.class
})
public abstract class ActivityC extends HiltActivityComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityCBuilder {
    }

    /** Exposes the nested builder under the name the builder modules bind. */
    @Module
    public interface BuilderModule {
        @Binds
        ActivityCBuilder bind(Builder builder);
    }
}
