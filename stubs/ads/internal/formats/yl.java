// Stand-in for the (unserved) ad SDK internals: an initialiser run with the app context.
package ads.internal.formats;

import android.content.Context;

public class yl {
  /** Nothing to set up without the SDK. */
  public static void a(Context context) {}
}
