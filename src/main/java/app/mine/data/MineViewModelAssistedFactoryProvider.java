/*
 * Dagger factory that turns a Provider of MineApi into a MineViewModel_AssistedFactory. create
 * wraps the provider, and get builds the factory through newInstance.
 */
package app.mine.data;

import com.sytarix.guagua.mine.model.MineViewModel_AssistedFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModelAssistedFactoryProvider implements Factory<MineViewModel_AssistedFactory> {
  public final Provider<MineApi> mineApiProvider;

  public MineViewModelAssistedFactoryProvider(Provider<MineApi> mineApiProvider) {
    this.mineApiProvider = mineApiProvider;
  }

  public static MineViewModelAssistedFactoryProvider create(Provider<MineApi> mineApiProvider) {
    return new MineViewModelAssistedFactoryProvider(mineApiProvider);
  }

  public static MineViewModel_AssistedFactory newInstance(Provider<MineApi> mineApiProvider) {
    return new MineViewModel_AssistedFactory(mineApiProvider);
  }

  @Override
  public MineViewModel_AssistedFactory get() {
    // A new factory is built on every call, and it receives the Provider rather than a resolved
    // MineApi.
    return newInstance(mineApiProvider);
  }
}
