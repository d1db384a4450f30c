// Stand-in for the (unserved) ad SDK internals: factory of SharedContextSignal.
package ads.internal.formats;

import android.content.Context;

public class SharedContextSignalFactory {
  public static in1<SharedContextSignal> create(Provider<?> a, Provider<?> x, Provider<Context> c) { return SharedContextSignal::new; }
}
