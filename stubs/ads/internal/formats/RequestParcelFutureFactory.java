// Stand-in for the (unserved) ad SDK internals: factory of AdFuture of zzary.
package ads.internal.formats;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import com.google.android.gms.internal.ads.zzary;

public class RequestParcelFutureFactory {
  public static in1<AdFuture<zzary>> create(Provider<AdPipeline> a, Provider<AdFuture<Bundle>> b, Provider<?> c, Provider<ApplicationInfo> d, Provider<String> f, Provider<?> g, Provider<PackageInfo> h, Provider<AdFuture<String>> i, Provider<RequestClock> j, Provider<String> k) { return () -> PendingFuture.completed(new zzary()); }
}
