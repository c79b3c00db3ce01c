package com.vellavik.harborvpn;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

import unnamed.ViewWithFragmentC;
import unnamed.ViewWithFragmentCBuilder;

/**
 * Declares ViewWithFragmentC as a subcomponent and binds ViewWithFragmentCBuilder to Hilt's builder type.
 */
@Module(subcomponents = ViewWithFragmentC.class)
@DisableInstallInCheck
public interface HarborVpnApp_HiltComponents$ViewWithFragmentCBuilderModule {
  @Binds
  ViewWithFragmentComponentBuilder bind(ViewWithFragmentCBuilder builder);
}
