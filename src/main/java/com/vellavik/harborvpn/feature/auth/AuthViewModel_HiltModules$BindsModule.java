/*
 * Puts AuthViewModel into Hilt's view-model map in ViewModelComponent, keyed lazily by its class,
 * so Hilt's view-model factory can look it up and build it by that key.
 */
package com.vellavik.harborvpn.feature.auth;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

import androidx.lifecycle.ViewModel;

@Module
@InstallIn(ViewModelComponent.class)
public abstract class AuthViewModel_HiltModules$BindsModule {
  @Binds
  @IntoMap
  @LazyClassKey(AuthViewModel.class)
  @HiltViewModelMap
  public abstract ViewModel binds(AuthViewModel viewModel);
}
