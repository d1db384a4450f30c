// Stand-in for the (unserved) ad SDK internals: a context with a name.
package ads.internal.formats;

import android.content.Context;

public class NamedContext {
  public final Context context;
  public final String name;

  public NamedContext(Context context, String name) {
    this.context = context;
    this.name = name;
  }
}
