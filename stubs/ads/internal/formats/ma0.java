// Stand-in for the (unserved) ad SDK internals: a listener paired with its executor (also an ExecutorListener).
package ads.internal.formats;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public class ma0<T> extends ExecutorListener<T> {
  public ma0(T listener, Executor executor) { super(listener, executor); }

  public static <T> in1<ma0<T>> of(T listener, Provider<?> executor) { return () -> new ma0<>(listener, (Executor) executor.get()); }

  public static <T> in1<Set<ma0<T>>> setOf(T listener, Provider<?> executor) { return () -> Collections.singleton(of(listener, executor).get()); }
}
