/*
 * A Dagger module that registers ActivityRetainedC as a subcomponent and lets
 * ActivityRetainedCBuilder serve requests for ActivityRetainedComponentBuilder, exempt from the
 * @InstallIn check.
 */
package com.vellavik.harborvpn;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

import unnamed.ActivityRetainedC;
import unnamed.ActivityRetainedCBuilder;

@Module(subcomponents = ActivityRetainedC.class)
@DisableInstallInCheck
public interface HarborVpnApp_HiltComponents$ActivityRetainedCBuilderModule {
  @Binds
  ActivityRetainedComponentBuilder bind(ActivityRetainedCBuilder builder);
}
