package unnamed;

import com.vellavik.harborvpn.service.VpnRestoreService_GeneratedInjector;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Hilt's ServiceC (written by hand: Hilt's compiler does not run here); Dagger generates its
 * implementation.
 */
@ServiceScoped
@Subcomponent(modules = {})
public abstract class ServiceC implements VpnRestoreService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceCBuilder {
    }

    /** Exposes the nested builder under the name the builder modules bind. */
    @Module
    public interface BuilderModule {
        @Binds
        ServiceCBuilder bind(Builder builder);
    }
}
