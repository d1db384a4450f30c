// Stand-in for the (unserved) ad SDK internals: factory of RequestEnvironment.
package ads.internal.formats;

import android.content.Context;

public class RequestEnvironmentFactory {
  public static in1<RequestEnvironment> create(EnvironmentModule m, Provider<?> context, Provider<String> name) { return () -> new RequestEnvironment((Context) context.get()); }
}
