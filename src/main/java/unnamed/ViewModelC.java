/*
 * Declares the Dagger subcomponent for view-model scope. It installs Hilt's view-model factory
 * module and the binds modules of the auth, app picker and home view models. It also exposes the
 * factories entry point, so Hilt's view-model factory can get those bindings from it. The nested
 * builder is reached only through ViewModelCBuilder, which BuilderModule ties to it.
 */
package unnamed;

import com.vellavik.harborvpn.feature.auth.AuthViewModel_HiltModules$BindsModule;

import com.vellavik.harborvpn.feature.home.HomeViewModel_HiltModules$BindsModule;
import com.vellavik.harborvpn.feature.home.apppicker.AppPickerViewModel_HiltModules$BindsModule;
import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's ViewModelC (written by hand: Hilt's compiler does not run here); Dagger generates its
 * implementation.
 */
@ViewModelScoped
@Subcomponent(modules = {
        HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
        AuthViewModel_HiltModules$BindsModule.class,
        AppPickerViewModel_HiltModules$BindsModule.class,
        HomeViewModel_HiltModules$BindsModule.class
})
public abstract class ViewModelC implements
        ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        GeneratedComponent {
    // Dagger implements this builder; callers see it only as ViewModelCBuilder.
    @Subcomponent.Builder
    interface Builder extends ViewModelCBuilder {
    }

    /** Exposes the nested builder under the name the builder modules bind. */
    @Module
    public interface BuilderModule {
        /**
         * Lets any request for ViewModelCBuilder be served by the Dagger-made Builder, with no
         * code written for it.
         */
        @Binds
        ViewModelCBuilder bind(Builder builder);
    }
}
