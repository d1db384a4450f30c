// Stand-in for the (unserved) ad SDK internals: a service.
package ads.internal.formats;

import android.content.Context;

public class oy0 {
  public oy0(qq executor, Context context) {}
}
