// Stand-in for the (unserved) ad SDK internals: a store source.
package ads.internal.formats;

import android.content.Context;

public class d62 {
  public d62(Context context) {}
}
