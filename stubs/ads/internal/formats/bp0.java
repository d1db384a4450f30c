// Stand-in for the (unserved) ad SDK internals: a loader source.
package ads.internal.formats;

import android.content.Context;

public class bp0 {
  public bp0(Context context) {}
}
