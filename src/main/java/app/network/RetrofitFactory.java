/*
 * Gets the Retrofit instance from NetworkModule, built from the given client and config, and
 * throws NullPointerException if the module returns null.
 */
package app.network;

import app.network.config.NetworkConfig;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RetrofitFactory {
  public static Retrofit provideRetrofit(NetworkModule instance, OkHttpClient client, NetworkConfig config) {
    return Preconditions.checkNotNull(instance.provideRetrofit(client, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
