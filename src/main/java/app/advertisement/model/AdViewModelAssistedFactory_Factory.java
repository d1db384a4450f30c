/*
 * Dagger factory that creates an AdViewModel_AssistedFactory from a Provider of AdService.
 */
package app.advertisement.model;

import com.sytarix.guagua.common.advertisement.model.AdViewModel_AssistedFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdViewModelAssistedFactory_Factory implements Factory<AdViewModel_AssistedFactory> {
    /**
     * The provider itself is passed on, so an AdService is obtained only when the assisted factory
     * asks for one.
     */
    public final Provider<AdService> serviceProvider;

    public AdViewModelAssistedFactory_Factory(Provider<AdService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public AdViewModel_AssistedFactory get() {
        // Each get() builds a new assisted factory instance.
        return newInstance(serviceProvider);
    }

    public static AdViewModelAssistedFactory_Factory create(Provider<AdService> serviceProvider) {
        return new AdViewModelAssistedFactory_Factory(serviceProvider);
    }

    public static AdViewModel_AssistedFactory newInstance(Provider<AdService> serviceProvider) {
        return new AdViewModel_AssistedFactory(serviceProvider);
    }
}
