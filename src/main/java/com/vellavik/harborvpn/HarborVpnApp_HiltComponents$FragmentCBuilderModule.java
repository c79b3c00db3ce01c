/*
 * A Dagger module that declares FragmentC as a subcomponent and binds FragmentCBuilder to Hilt's
 * FragmentComponentBuilder, without requiring @InstallIn.
 */
package com.vellavik.harborvpn;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.migration.DisableInstallInCheck;

import unnamed.FragmentC;
import unnamed.FragmentCBuilder;

@Module(subcomponents = FragmentC.class)
@DisableInstallInCheck
public interface HarborVpnApp_HiltComponents$FragmentCBuilderModule {
  @Binds
  FragmentComponentBuilder bind(FragmentCBuilder builder);
}
