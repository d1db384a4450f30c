// Stand-in for the (unserved) ad SDK internals: factory of ConfigStringSignal.
package ads.internal.formats;

import android.content.Context;

public class ConfigStringSignalFactory {
  public static in1<ConfigStringSignal> create(Provider<?> x, Provider<?> a, Provider<String> s, Provider<?> b, Provider<Context> c, Provider<RequestParameters> p) { return ConfigStringSignal::new; }
}
