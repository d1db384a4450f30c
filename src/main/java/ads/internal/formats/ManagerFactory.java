/*
 * Builds q10 objects from a Context provider and an m32 provider; ComponentImpl obtains one
 * through of() for its requestFactory.
 */
package ads.internal.formats;

import android.content.Context;

public final class ManagerFactory implements wm1 {
  public final in1<Context> contextProvider;
  public final in1<m32> serviceProvider;

  public ManagerFactory(
      in1<Context> contextProvider,
      in1<m32> serviceProvider) {
    this.contextProvider = contextProvider;
    this.serviceProvider = serviceProvider;
  }

  public static ManagerFactory of(
      in1<Context> contextProvider,
      in1<m32> serviceProvider) {
    return new ManagerFactory(contextProvider, serviceProvider);
  }

  /**
   * Reads both providers on each call and returns a new q10.
   */
  @Override
  public final Object get() {
    return new q10(contextProvider.get(), serviceProvider.get());
  }
}
