// Stand-in for the (unserved) ad SDK internals: a listener paired with the executor it is called on (ListenerPair and ma0 extend it).
package ads.internal.formats;

import java.util.concurrent.Executor;

public class ExecutorListener<T> {
  public final T listener;
  public final Executor executor;

  public ExecutorListener(T listener, Executor executor) {
    this.listener = listener;
    this.executor = executor;
  }
}
