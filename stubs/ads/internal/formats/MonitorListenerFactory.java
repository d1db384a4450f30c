// Stand-in for the (unserved) ad SDK internals: factory of ExecutorListener of PipelineListener.
package ads.internal.formats;

import java.util.concurrent.Executor;

public class MonitorListenerFactory {
  public static in1<ExecutorListener<PipelineListener>> create(Provider<MonitorGroup> l, Provider<?> x) { return () -> new ExecutorListener<>(l.get(), (Executor) x.get()); }
}
