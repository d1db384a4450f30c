// Stand-in for the (unserved) ad SDK internals: factory of Set of ExecutorListener of PipelineListener.
package ads.internal.formats;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public class AppEventListenersFactory {
  public static in1<Set<ExecutorListener<PipelineListener>>> create(ListenerModule m, Provider<AppEventSource> l, Provider<?> x) { return () -> Collections.singleton(new ExecutorListener<>(l.get(), (Executor) x.get())); }
}
