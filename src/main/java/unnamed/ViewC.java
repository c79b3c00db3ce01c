package unnamed;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's ViewC (written by hand: Hilt's compiler does not run here); Dagger generates its
 * implementation.
 */
@ViewScoped
@Subcomponent(modules = {})
public abstract class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewCBuilder {
    }

    /** Exposes the nested builder under the name the builder modules bind. */
    @Module
    public interface BuilderModule {
        @Binds
        ViewCBuilder bind(Builder builder);
    }
}
