// Stand-in for the (unserved) ad SDK internals: the app module: the SDK version info and the context, set through its builder.
package ads.internal.formats;

import android.content.Context;
import com.google.android.gms.internal.ads.zzbaj;

public class ry {
  public static class a_2 {
    zzbaj info;
    Context context;

    public a_2 b(zzbaj info) { this.info = info; return this; }

    public a_2 d(Context context) { this.context = context; return this; }
  }

  public final zzbaj info;
  public final Context context;

  public ry(a_2 builder, Object unused) {
    this.info = builder.info;
    this.context = builder.context;
  }
}
