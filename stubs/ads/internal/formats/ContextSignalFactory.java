// Stand-in for the (unserved) ad SDK internals: factory of ContextSignal.
package ads.internal.formats;

import android.content.Context;

public class ContextSignalFactory {
  public static in1<ContextSignal> create(Provider<Context> c, Provider<?> x) { return ContextSignal::new; }
}
