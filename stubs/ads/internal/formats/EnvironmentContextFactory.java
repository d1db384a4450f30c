// Stand-in for the (unserved) ad SDK internals: factory of Context.
package ads.internal.formats;

import android.content.Context;

public class EnvironmentContextFactory {
  public static in1<Context> create(EnvironmentModule m, Provider<RequestEnvironment> e) { return () -> e.get().context; }
}
