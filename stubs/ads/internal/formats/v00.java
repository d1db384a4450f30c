// Stand-in for the (unserved) ad SDK internals: the app component interface.
package ads.internal.formats;

import com.google.android.gms.internal.ads.zzary;

public interface v00 {
  g21 a(zzary packet);
}
