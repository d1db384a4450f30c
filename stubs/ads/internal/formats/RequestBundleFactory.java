// Stand-in for the (unserved) ad SDK internals: factory of Bundle.
package ads.internal.formats;

import android.os.Bundle;

public class RequestBundleFactory {
  public static in1<Bundle> create(RequestModule m) { return () -> m.extras; }
}
