// Stand-in for the (unserved) ad SDK internals: factory of ContextDataSignal.
package ads.internal.formats;

import android.content.Context;

public class ContextDataSignalFactory {
  public static in1<ContextDataSignal> create(Provider<?> x, Provider<Context> c, Provider<?> y) { return ContextDataSignal::new; }
}
