// Stand-in for the (unserved) ad SDK internals: factory of PackageInfo.
package ads.internal.formats;

import android.content.Context;
import android.content.pm.PackageInfo;

public class PackageInfoFactory {
  public static in1<PackageInfo> create(Provider<Context> c, ApplicationInfoFactory a) { return PackageInfo::new; }
}
