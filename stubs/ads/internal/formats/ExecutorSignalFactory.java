// Stand-in for the (unserved) ad SDK internals: factory of ExecutorSignal.
package ads.internal.formats;

public class ExecutorSignalFactory {
  public static in1<ExecutorSignal> create(Provider<?> x) { return ExecutorSignal::new; }
}
