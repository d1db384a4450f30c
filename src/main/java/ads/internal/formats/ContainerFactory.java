/*
 * Builds ox0 objects from four providers.
 */
package ads.internal.formats;

import android.content.Context;
import android.view.ViewGroup;

public final class ContainerFactory implements wm1 {
  public final in1<qq> executorProvider;
  public final in1<Context> contextProvider;
  public final in1<l41> configProvider;
  public final in1<ViewGroup> viewGroupProvider;

  public ContainerFactory(
      in1<qq> executorProvider,
      in1<Context> contextProvider,
      in1<l41> configProvider,
      in1<ViewGroup> viewGroupProvider) {
    this.executorProvider = executorProvider;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
    this.viewGroupProvider = viewGroupProvider;
  }

  /**
   * Reads the executor, context, config and view-group providers in that order on each call and
   * returns a new ox0. Nothing is cached, so repeated calls yield separate objects.
   */
  @Override
  public final Object get() {
    return new ox0(
        executorProvider.get(),
        contextProvider.get(),
        configProvider.get(),
        viewGroupProvider.get());
  }
}
