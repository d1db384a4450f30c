// Stand-in for the (unserved) ad SDK internals: factory of BundleSignal.
package ads.internal.formats;

import android.os.Bundle;

public class BundleSignalFactory {
  public static in1<BundleSignal> create(Provider<?> x, Provider<Bundle> b) { return BundleSignal::new; }
}
