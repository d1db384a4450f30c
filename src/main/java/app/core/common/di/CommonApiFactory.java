/*
 * Gets the CommonApi binding from AppModule and throws NullPointerException if the module returns
 * null.
 */
package app.core.common.di;

import app.main.data.CommonApi;
import app.di.provider.AppModule;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class CommonApiFactory {
  public static CommonApi provideCommonApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCommonApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
