package app.zalrinia.data;

import com.sytarix.guagua.zalrinia.model.ZalriNiaViewModel_AssistedFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new assisted view-model factory on every get(). It hands over the
 * Provider itself, not a resolved ZalriNiaApi instance.
 */
public final class ZalriNiaViewModelFactory_Factory implements Factory<ZalriNiaViewModel_AssistedFactory> {
    public final Provider<ZalriNiaApi> apiProvider;

    public ZalriNiaViewModelFactory_Factory(Provider<ZalriNiaApi> provider) {
        this.apiProvider = provider;
    }

    public static ZalriNiaViewModelFactory_Factory create(Provider<ZalriNiaApi> provider) {
        return new ZalriNiaViewModelFactory_Factory(provider);
    }

    public static ZalriNiaViewModel_AssistedFactory newInstance(Provider<ZalriNiaApi> provider) {
        return new ZalriNiaViewModel_AssistedFactory(provider);
    }

    @Override
    public ZalriNiaViewModel_AssistedFactory get() {
        return newInstance(this.apiProvider);
    }

}
