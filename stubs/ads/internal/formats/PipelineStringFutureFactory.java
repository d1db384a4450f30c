// Stand-in for the (unserved) ad SDK internals: factory of AdFuture of String.
package ads.internal.formats;

import android.content.Context;

public class PipelineStringFutureFactory {
  public static in1<AdFuture<String>> create(Provider<AdPipeline> p, Provider<Context> c) { return () -> PendingFuture.completed(c.get().getPackageName()); }
}
