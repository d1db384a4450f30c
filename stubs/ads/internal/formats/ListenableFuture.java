// Stand-in for the (unserved) ad SDK internals: a future that runs listeners when done.
package ads.internal.formats;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<T> extends Future<T> {
  void addListener(Runnable listener, Executor executor);
}
