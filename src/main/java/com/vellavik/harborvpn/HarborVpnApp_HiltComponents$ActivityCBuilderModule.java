/*
 * A Dagger module that declares ActivityC as a subcomponent and binds ActivityCBuilder to Hilt's
 * ActivityComponentBuilder, without requiring @InstallIn.
 */
package com.vellavik.harborvpn;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

import unnamed.ActivityC;
import unnamed.ActivityCBuilder;

@Module(subcomponents = ActivityC.class)
@DisableInstallInCheck
public interface HarborVpnApp_HiltComponents$ActivityCBuilderModule {
  @Binds
  ActivityComponentBuilder bind(ActivityCBuilder builder);
}
