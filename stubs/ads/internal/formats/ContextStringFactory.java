// Stand-in for the (unserved) ad SDK internals: factory of String.
package ads.internal.formats;

import android.content.Context;

public class ContextStringFactory {
  public static in1<String> create(Provider<Context> c) { return () -> c.get().getPackageName(); }
}
