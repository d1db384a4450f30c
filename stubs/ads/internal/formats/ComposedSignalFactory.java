// Stand-in for the (unserved) ad SDK internals: factory of ComposedSignal.
package ads.internal.formats;

import android.content.Context;

public class ComposedSignalFactory {
  public static in1<ComposedSignal> create(Provider<?> a, Provider<RequestParameters> b, Provider<Context> c, Provider<?> d) { return ComposedSignal::new; }
}
