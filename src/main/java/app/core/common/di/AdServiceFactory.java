/*
 * Builds the AdService binding by delegating to AppModule with the given Retrofit instance.
 */
package app.core.common.di;

import app.advertisement.model.AdService;
import app.di.provider.AppModule;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class AdServiceFactory {
  public static AdService provideAdService(AppModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideAdService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
