package unnamed;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's ViewWithFragmentC (written by hand: Hilt's compiler does not run here); Dagger generates its
 * implementation.
 */
@ViewScoped
@Subcomponent(modules = {})
public abstract class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentCBuilder {
    }

    /** Exposes the nested builder under the name the builder modules bind. */
    @Module
    public interface BuilderModule {
        @Binds
        ViewWithFragmentCBuilder bind(Builder builder);
    }
}
