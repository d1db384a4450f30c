// Stand-in for the (unserved) ad SDK internals: the executor listeners are called on.
package ads.internal.formats;

import java.util.concurrent.Executor;

public class ListenerExecutorFactory {
  public static Provider<Executor> create() { return () -> AdExecutors.DEFAULT; }
}
