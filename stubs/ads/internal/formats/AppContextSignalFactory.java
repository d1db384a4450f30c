// Stand-in for the (unserved) ad SDK internals: factory of AppContextSignal.
package ads.internal.formats;

import android.content.Context;

public class AppContextSignalFactory {
  public static in1<AppContextSignal> create(Provider<Context> c, Provider<?> x) { return AppContextSignal::new; }
}
