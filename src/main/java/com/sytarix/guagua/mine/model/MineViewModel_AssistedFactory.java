/*
 * Creates MineViewModel for Hilt's assisted ViewModel mechanism. Each create asks the provider for
 * a MineApi and passes it to the constructor; whether that MineApi is new each time depends on how
 * it is bound.
 */
package com.sytarix.guagua.mine.model;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.mine.data.MineApi;

import javax.inject.Inject;
import javax.inject.Provider;

public final class MineViewModel_AssistedFactory implements ViewModelAssistedFactory<MineViewModel> {
  public final Provider<MineApi> remoteApi;

  @Inject
  public MineViewModel_AssistedFactory(Provider<MineApi> remoteApi) {
    this.remoteApi = remoteApi;
  }

  @Override
  @NonNull
  public MineViewModel create(SavedStateHandle handle) {
    return new MineViewModel(remoteApi.get());
  }
}
