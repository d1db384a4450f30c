package com.sytarix.guagua.zalrinia.model;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.zalrinia.data.ZalriNiaApi;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * This class should only be used with Hilt ViewModel.
 * This class defines the assisted factory class the Hilt ViewModel {@link ZalriNiaViewModel}
 * is assisted-injected with.
 */

public final class ZalriNiaViewModel_AssistedFactory implements ViewModelAssistedFactory<ZalriNiaViewModel> {
  /**
   * A provider is kept rather than an instance, so each create call fetches its own ZalriNiaApi
   * from it.
   */
  public final Provider<ZalriNiaApi> remoteApi;

  @Inject
  public ZalriNiaViewModel_AssistedFactory(Provider<ZalriNiaApi> remoteApi) {
    this.remoteApi = remoteApi;
  }

  @NonNull
  @Override
  public ZalriNiaViewModel create(SavedStateHandle handle) {
    // The saved state handle is not passed on; the ViewModel is built from the API alone.
    return new ZalriNiaViewModel(remoteApi.get());
  }
}
