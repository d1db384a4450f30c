// Stand-in for the (unserved) ad SDK internals: factory of AsyncContextSignal.
package ads.internal.formats;

import android.content.Context;

public class AsyncContextSignalFactory {
  public static in1<AsyncContextSignal> create(Provider<?> x, Provider<Context> c) { return AsyncContextSignal::new; }
}
