/*
 * Declares the Dagger subcomponent that lives as long as an activity's retained state and sits
 * between the app component and each activity component. Its modules bring in the builders for
 * activity and view-model components, Hilt's retained-lifecycle and saved-state bindings, and the
 * key modules of the auth, app picker and home view models. It implements the entry points Hilt's
 * managers call to get an activity component builder and the retained lifecycle. Dagger generates
 * the concrete class.
 */
package unnamed;

import com.vellavik.harborvpn.feature.home.HomeViewModel_HiltModules$KeyModule;
import com.vellavik.harborvpn.feature.home.apppicker.AppPickerViewModel_HiltModules$KeyModule;
import com.vellavik.harborvpn.HarborVpnApp_HiltComponents$ActivityCBuilderModule;
import com.vellavik.harborvpn.HarborVpnApp_HiltComponents$ViewModelCBuilderModule;
import com.vellavik.harborvpn.feature.auth.AuthViewModel_HiltModules$KeyModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's ActivityRetainedC (written by hand: Hilt's compiler does not run here); Dagger generates its
 * implementation.
 */
@ActivityRetainedScoped
@Subcomponent(modules = {
        HarborVpnApp_HiltComponents$ActivityCBuilderModule.class,
        HarborVpnApp_HiltComponents$ViewModelCBuilderModule.class,
        HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
        HiltWrapper_SavedStateHandleModule.class,
        ActivityC.BuilderModule.class,
        ViewModelC.BuilderModule.class,
        AuthViewModel_HiltModules$KeyModule.class,
        AppPickerViewModel_HiltModules$KeyModule.class,
        HomeViewModel_HiltModules$KeyModule.class
})
public abstract class ActivityRetainedC implements
        ActivityRetainedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent {
    // Dagger implements this builder; it declares nothing of its own, so it creates the component
    // only through the methods ActivityRetainedCBuilder inherits.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedCBuilder {
    }

    /** Exposes the nested builder under the name the builder modules bind. */
    @Module
    public interface BuilderModule {
        @Binds
        ActivityRetainedCBuilder bind(Builder builder);
    }
}
