// Stand-in for the (unserved) ad SDK internals: factory of Context.
package ads.internal.formats;

import android.content.Context;

public class AppContextFactory {
  public static in1<Context> create(RequestModule m, Provider<Context> c) { return () -> c.get().getApplicationContext(); }
}
