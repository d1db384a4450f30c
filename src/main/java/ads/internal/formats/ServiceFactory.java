/*
 * Builds oy0 objects from a qq provider and a Context provider; of() only wraps the constructor.
 */
package ads.internal.formats;

import android.content.Context;

public final class ServiceFactory implements wm1 {
  public final in1<qq> executorProvider;
  public final in1<Context> contextProvider;

  public ServiceFactory(
      in1<qq> executorProvider,
      in1<Context> contextProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
  }

  public static ServiceFactory of(
      in1<qq> executorProvider,
      in1<Context> contextProvider) {
    return new ServiceFactory(executorProvider, contextProvider);
  }

  /**
   * Reads both providers afresh on each call and returns a new oy0; nothing is cached.
   */
  @Override
  public final Object get() {
    return new oy0(executorProvider.get(), contextProvider.get());
  }
}
