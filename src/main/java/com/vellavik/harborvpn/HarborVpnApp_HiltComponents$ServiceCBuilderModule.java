/*
 * A Dagger module that declares ServiceC as a subcomponent and binds ServiceCBuilder to Hilt's
 * ServiceComponentBuilder, without requiring @InstallIn.
 */
package com.vellavik.harborvpn;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

import unnamed.ServiceC;
import unnamed.ServiceCBuilder;

@Module(subcomponents = ServiceC.class)
@DisableInstallInCheck
public interface HarborVpnApp_HiltComponents$ServiceCBuilderModule {
  @Binds
  ServiceComponentBuilder bind(ServiceCBuilder builder);
}
