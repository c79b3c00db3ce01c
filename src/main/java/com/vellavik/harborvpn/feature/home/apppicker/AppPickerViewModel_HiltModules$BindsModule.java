/*
 * Binds AppPickerViewModel into the view model component's class-keyed map of ViewModel providers,
 * from which Hilt's factory builds it by class.
 */
package com.vellavik.harborvpn.feature.home.apppicker;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class AppPickerViewModel_HiltModules$BindsModule {
  /**
   * Adds AppPickerViewModel to the Hilt view model map in the view model component.
   */
  @Binds
  @IntoMap
  @LazyClassKey(AppPickerViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(AppPickerViewModel viewModel);
}
