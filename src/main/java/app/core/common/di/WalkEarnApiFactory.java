/*
 * Gets the ZalriNiaApi binding from AppModule with the given Retrofit instance and throws
 * NullPointerException on a null result.
 */
package app.core.common.di;

import app.zalrinia.data.ZalriNiaApi;
import app.di.provider.AppModule;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class WalkEarnApiFactory {
  public static ZalriNiaApi provideZalriNiaApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideZalriNiaApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
