/*
 * Gets the NetworkConfig binding from AppModule and throws NullPointerException if the module
 * returns null.
 */
package app.core.common.di;

import app.di.provider.AppModule;
import app.network.config.NetworkConfig;

import dagger.internal.Preconditions;

public final class NetworkConfigFactory {
  public static NetworkConfig provideNetworkConfig(AppModule instance) {
    return Preconditions.checkNotNull(instance.provideNetworkConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
