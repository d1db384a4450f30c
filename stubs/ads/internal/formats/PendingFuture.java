// Stand-in for the (unserved) ad SDK internals: the one concrete future: a FutureTask that runs its listeners when done.
package ads.internal.formats;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;

public class PendingFuture<T> extends FutureTask<T> implements AdFuture<T>, mq<T> {
  private final List<Runnable> listeners = new ArrayList<>();

  public PendingFuture(Callable<T> callable) { super(callable); }

  public static <T> PendingFuture<T> completed(T value) {
    PendingFuture<T> future = new PendingFuture<>(() -> value);
    future.run();
    return future;
  }

  public static <T> PendingFuture<T> of(ListenableFuture<T> source) {
    if (source instanceof PendingFuture) return (PendingFuture<T>) source;
    PendingFuture<T> future = new PendingFuture<>(source::get);
    source.addListener(future, Runnable::run);
    return future;
  }

  @Override
  public synchronized void addListener(Runnable listener, Executor executor) {
    if (isDone()) executor.execute(listener);
    else listeners.add(() -> executor.execute(listener));
  }

  @Override
  protected synchronized void done() {
    for (Runnable listener : listeners) listener.run();
    listeners.clear();
  }
}
