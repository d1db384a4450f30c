// Stand-in for the (unserved) ad SDK internals: the request environment: the context it runs in.
package ads.internal.formats;

import android.content.Context;

public class RequestEnvironment {
  public final Context context;

  public RequestEnvironment(Context context) { this.context = context; }
}
