// Stand-in for the (unserved) ad SDK internals: a request manager.
package ads.internal.formats;

import android.content.Context;

public class q10 {
  public q10(Context context, m32 client) {}
}
