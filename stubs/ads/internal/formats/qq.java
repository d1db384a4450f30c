// Stand-in for the (unserved) ad SDK internals: an executor that submits callables (also a TaskExecutor).
package ads.internal.formats;

import java.util.concurrent.Callable;

public interface qq extends TaskExecutor {
  default <T> mq<T> k(Callable<T> task) { return submit(task); }
}
