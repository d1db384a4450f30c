// Stand-in for the (unserved) ad SDK internals: factory of AdFuture of AdLoadResult.
package ads.internal.formats;

import com.google.android.gms.internal.ads.zzary;

public class AdLoadResultFactory implements ValueProvider<AdFuture<AdLoadResult>> {
  public AdLoadResultFactory(Provider<AdPipeline> p, Provider<AdRenderer> r, Provider<AdFuture<zzary>> q) {}

  @Override
  public AdFuture<AdLoadResult> get() { return PendingFuture.completed(new AdLoadResult()); }
}
