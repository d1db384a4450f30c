// Stand-in for the (unserved) ad SDK internals: factory of AdFuture of String.
package ads.internal.formats;

import android.content.Context;

public class AttributesStringFutureFactory {
  public static in1<AdFuture<String>> create(Provider<EnvironmentAttributes> a, Provider<Context> c, Provider<?> x) { return () -> PendingFuture.completed(c.get().getPackageName()); }
}
