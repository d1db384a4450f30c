/*
 * Creates AdViewModel instances for the saved-state view-model machinery, giving each one an
 * AdService.
 */
package com.sytarix.guagua.common.advertisement.model;

import androidx.annotation.NonNull;
import androidx.hilt.lifecycle.ViewModelAssistedFactory;
import androidx.lifecycle.SavedStateHandle;

import app.advertisement.model.AdService;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AdViewModel_AssistedFactory implements ViewModelAssistedFactory<AdViewModel> {
  public final Provider<AdService> remoteApi;

  @Inject
  public AdViewModel_AssistedFactory(Provider<AdService> remoteApi) {
    this.remoteApi = remoteApi;
  }

  @NonNull
  @Override
  public AdViewModel create(SavedStateHandle handle) {
    // The provider is asked on every create call, so each view model receives whatever instance
    // the provider returns at that moment.
    return new AdViewModel(remoteApi.get());
  }
}
