/*
 * Shared stateless Callable; each call() wraps the current e.f.b.a.b.p.k_2.m().l() result in a new
 * oz0.
 */
package ads.internal.formats;

import java.util.concurrent.Callable;

public final class DefaultSettingsCallable implements Callable {

  public static final Callable INSTANCE = new DefaultSettingsCallable();

  @Override
  public final Object call() {
    return new oz0(e.f.b.a.b.p.k_2.m().l());
  }
}
