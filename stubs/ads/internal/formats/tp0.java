// Stand-in for the (unserved) ad SDK internals: an app start task.
package ads.internal.formats;

import android.content.Context;
import com.google.android.gms.internal.ads.zzbaj;

public class tp0 {
  public final Context context;
  public final zzbaj info;

  public tp0(Context context, zzbaj info, y52 store, ep0 loader) {
    this.context = context;
    this.info = info;
  }

  /** Nothing to run without the SDK. */
  public void a() {}
}
