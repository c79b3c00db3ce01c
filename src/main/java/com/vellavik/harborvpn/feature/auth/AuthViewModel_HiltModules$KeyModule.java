/*
 * Adds AuthViewModel's class key to Hilt's view-model key set in ActivityRetainedComponent; the
 * provided true only records membership, which marks the class as a Hilt view model.
 */
package com.vellavik.harborvpn.feature.auth;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class AuthViewModel_HiltModules$KeyModule {
  @Provides
  @IntoMap
  @LazyClassKey(AuthViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    return true;
  }
}
