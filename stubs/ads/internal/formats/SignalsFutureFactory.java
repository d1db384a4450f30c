// Stand-in for the (unserved) ad SDK internals: factory of AdFuture of Bundle.
package ads.internal.formats;

import android.os.Bundle;

public class SignalsFutureFactory {
  public static in1<AdFuture<Bundle>> create(Provider<AdPipeline> p, SignalCollectorFactory c) { return () -> PendingFuture.completed(new Bundle()); }
}
