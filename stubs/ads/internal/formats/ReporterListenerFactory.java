// Stand-in for the (unserved) ad SDK internals: factory of ExecutorListener of PipelineListener.
package ads.internal.formats;

import java.util.concurrent.Executor;

public class ReporterListenerFactory {
  public static in1<ExecutorListener<PipelineListener>> create(Provider<EventReporter> l, Provider<?> x) { return () -> new ExecutorListener<>(l.get(), (Executor) x.get()); }
}
