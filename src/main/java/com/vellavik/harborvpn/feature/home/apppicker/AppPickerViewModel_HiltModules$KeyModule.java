/*
 * Puts AppPickerViewModel's class key into the retained component's Hilt view model key set.
 */
package com.vellavik.harborvpn.feature.home.apppicker;

import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Final with a static provider, so Dagger calls provide without making an instance.
 */
@Module
@InstallIn(ActivityRetainedComponent.class)
public final class AppPickerViewModel_HiltModules$KeyModule {
  /**
   * Marks AppPickerViewModel as injectable in the retained component's key set.
   */
  @Provides
  @IntoMap
  @LazyClassKey(AppPickerViewModel.class)
  @HiltViewModelMap.KeySet
  public static boolean provide() {
    // Only the key's presence counts.
    return true;
  }
}
