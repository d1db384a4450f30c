// Stand-in for the (unserved) ad SDK internals: the background executor provider.
package ads.internal.formats;

public class BackgroundExecutorProvider {
  public static in1<TaskExecutor> create() { return () -> AdExecutors.BACKGROUND; }
}
