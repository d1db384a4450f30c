// Stand-in for the (unserved) ad SDK internals: the SDK executors: DEFAULT runs tasks on the calling thread, BACKGROUND on the common pool.
package ads.internal.formats;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ForkJoinPool;

public class AdExecutors implements qq {
  public static final AdExecutors DEFAULT = new AdExecutors(Runnable::run);
  public static final AdExecutors BACKGROUND = new AdExecutors(ForkJoinPool.commonPool());
  private final Executor executor;

  public AdExecutors(Executor executor) { this.executor = executor; }

  @Override
  public void execute(Runnable task) { executor.execute(task); }

  @Override
  public <T> PendingFuture<T> submit(Callable<T> task) {
    PendingFuture<T> future = new PendingFuture<>(task);
    execute(future);
    return future;
  }
}
