// Stand-in for the (unserved) ad SDK internals: an executor that submits callables as futures.
package ads.internal.formats;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {
  <T> PendingFuture<T> submit(Callable<T> task);
}
