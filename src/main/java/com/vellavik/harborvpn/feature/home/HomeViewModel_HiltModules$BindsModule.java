package com.vellavik.harborvpn.feature.home;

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
public abstract class HomeViewModel_HiltModules$BindsModule {
  /**
   * Adds HomeViewModel to the Hilt view model map in the view model component.
   */
  @Binds
  @IntoMap
  @LazyClassKey(HomeViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(HomeViewModel viewModel);
}
