// Stand-in for the (unserved) ad SDK internals: the executor listeners are called on (as ListenerExecutorFactory).
package ads.internal.formats;

import java.util.concurrent.Executor;

public class o51 {
  public static in1<Executor> a() { return o51::b; }
  public static Executor b() { return AdExecutors.DEFAULT; }
}
