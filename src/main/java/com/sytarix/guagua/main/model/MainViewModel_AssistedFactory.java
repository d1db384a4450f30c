/*
 * Builds MainViewModel for Hilt's assisted ViewModel creation. Each create call takes a CommonApi
 * from the injected provider and passes it to the constructor, so the binding of CommonApi decides
 * whether instances are shared.
 */
package com.sytarix.guagua.main.model;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.main.data.CommonApi;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MainViewModel_AssistedFactory implements ViewModelAssistedFactory<MainViewModel> {
  public final Provider<CommonApi> remoteApi;

  @Inject
  public MainViewModel_AssistedFactory(Provider<CommonApi> remoteApi) {
    this.remoteApi = remoteApi;
  }

  @Override
  @NonNull
  public MainViewModel create(SavedStateHandle handle) {
    return new MainViewModel(remoteApi.get());
  }
}
