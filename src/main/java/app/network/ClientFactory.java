/*
 * Gets the OkHttpClient from NetworkModule for the given config and throws NullPointerException if
 * the module returns null.
 */
package app.network;

import app.network.config.NetworkConfig;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

public final class ClientFactory {
  public static OkHttpClient provideClient(NetworkModule instance, NetworkConfig config) {
    return Preconditions.checkNotNull(instance.provideClient(config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
