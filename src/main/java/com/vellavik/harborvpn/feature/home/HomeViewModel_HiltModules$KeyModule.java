/*
 * Registers HomeViewModel's class key in the activity-retained component's Hilt view model key
 * set, which Hilt's view model factory reads to treat it as a Hilt view model.
 */
package com.vellavik.harborvpn.feature.home;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ActivityRetainedComponent.class)
public final class HomeViewModel_HiltModules$KeyModule {
  /**
   * Marks HomeViewModel as injectable in the retained component's key set.
   */
  @Provides
  @IntoMap
  @LazyClassKey(HomeViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // Only the key's presence matters; the value true carries nothing more.
    return true;
  }
}
