/*
 * A Dagger module that declares ViewModelC as a subcomponent and binds ViewModelCBuilder to Hilt's
 * ViewModelComponentBuilder, without requiring @InstallIn.
 */
package com.vellavik.harborvpn;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

import unnamed.ViewModelC;
import unnamed.ViewModelCBuilder;

@Module(subcomponents = ViewModelC.class)
@DisableInstallInCheck
public interface HarborVpnApp_HiltComponents$ViewModelCBuilderModule {
  @Binds
  ViewModelComponentBuilder bind(ViewModelCBuilder builder);
}
