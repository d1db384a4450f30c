/*
 * Gets the MineApi binding from AppModule and throws NullPointerException if the module returns
 * null.
 */
package app.core.common.di;

import app.mine.data.MineApi;
import app.di.provider.AppModule;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class MineApiFactory {
  public static MineApi provideMineApi(AppModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideMineApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
