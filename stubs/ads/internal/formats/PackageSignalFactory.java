// Stand-in for the (unserved) ad SDK internals: factory of PackageSignal.
package ads.internal.formats;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

public class PackageSignalFactory {
  public static in1<PackageSignal> create(Provider<ApplicationInfo> a, Provider<PackageInfo> p) { return PackageSignal::new; }
}
