/*
 * A Dagger module that declares ViewC as a subcomponent and binds ViewCBuilder to Hilt's
 * ViewComponentBuilder, exempt from the @InstallIn check.
 */
package com.vellavik.harborvpn;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

import unnamed.ViewC;
import unnamed.ViewCBuilder;

@Module(subcomponents = ViewC.class)
@DisableInstallInCheck
public interface HarborVpnApp_HiltComponents$ViewCBuilderModule {
  @Binds
  ViewComponentBuilder bind(ViewCBuilder builder);
}
