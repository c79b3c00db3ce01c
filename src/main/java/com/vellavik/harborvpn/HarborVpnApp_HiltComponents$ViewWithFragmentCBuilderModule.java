package com.vellavik.harborvpn;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

import unnamed.ViewC;
import unnamed.ViewWithFragmentCBuilder;

/**
 * Declares ViewC as a subcomponent and binds ViewWithFragmentCBuilder to Hilt's builder type.
 */
@Module(subcomponents = ViewC.class)
@DisableInstallInCheck
interface HarborVpnApp_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(ViewWithFragmentCBuilder builder);
}
