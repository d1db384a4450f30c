// Stand-in for the (unserved) ad SDK internals: a job for a request parcel.
package ads.internal.formats;

import com.google.android.gms.internal.ads.zzary;

public class m31 {
  public final zzary packet;

  public m31(zzary packet) { this.packet = packet; }
}
