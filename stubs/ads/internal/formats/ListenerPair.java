// Stand-in for the (unserved) ad SDK internals: a listener paired with its executor (also an ExecutorListener).
package ads.internal.formats;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public class ListenerPair<T> extends ExecutorListener<T> {
  public ListenerPair(T listener, Executor executor) { super(listener, executor); }

  public static <T> in1<ListenerPair<T>> of(Provider<? extends T> listener, Provider<?> executor) {
    return () -> new ListenerPair<>(listener.get(), (Executor) executor.get());
  }

  public static <T> in1<Set<ListenerPair<T>>> setOf(Provider<? extends T> listener, Provider<?> executor) {
    in1<ListenerPair<T>> pair = of(listener, executor);
    return () -> Collections.singleton(pair.get());
  }
}
