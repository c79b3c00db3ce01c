package unnamed;

import com.vellavik.harborvpn.HarborVpnApp_GeneratedInjector;
import com.vellavik.harborvpn.HarborVpnApp_HiltComponents$ActivityRetainedCBuilderModule;
import com.vellavik.harborvpn.HarborVpnApp_HiltComponents$ServiceCBuilderModule;
import com.vellavik.harborvpn.core.network.di.NetworkModule;
import com.vellavik.harborvpn.core.session.SessionModule;
import com.vellavik.harborvpn.di.AppModule;

import dagger.Component;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Hilt's SingletonC (written by hand: Hilt's compiler does not run here), with every
 * SingletonComponent module of the app; Dagger generates DaggerSingletonC.
 */
@Singleton
@Component(modules = {
        ApplicationContextModule.class,
        HarborVpnApp_HiltComponents$ActivityRetainedCBuilderModule.class,
        HarborVpnApp_HiltComponents$ServiceCBuilderModule.class,
        ActivityRetainedC.BuilderModule.class,
        ServiceC.BuilderModule.class,
        NetworkModule.class,
        SessionModule.class,
        AppModule.class
})
public abstract class SingletonC implements
        HarborVpnApp_GeneratedInjector,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        SingletonComponent,
        GeneratedComponent {
}
