/*
 * Dagger factory that builds a MainViewModel_AssistedFactory from a Provider of CommonApi. get
 * delegates to newInstance, and create is the static entry point used to wire the factory.
 */
package app.main.data;

import com.sytarix.guagua.main.model.MainViewModel_AssistedFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModelAssistedFactoryProvider implements Factory<MainViewModel_AssistedFactory> {
  public final Provider<CommonApi> commonApiProvider;

  public MainViewModelAssistedFactoryProvider(Provider<CommonApi> commonApiProvider) {
    this.commonApiProvider = commonApiProvider;
  }

  public static MainViewModelAssistedFactoryProvider create(Provider<CommonApi> commonApiProvider) {
    return new MainViewModelAssistedFactoryProvider(commonApiProvider);
  }

  public static MainViewModel_AssistedFactory newInstance(Provider<CommonApi> commonApiProvider) {
    return new MainViewModel_AssistedFactory(commonApiProvider);
  }

  @Override
  public MainViewModel_AssistedFactory get() {
    // Each call builds a new factory and passes the Provider itself, so no CommonApi is resolved
    // here.
    return newInstance(commonApiProvider);
  }
}
