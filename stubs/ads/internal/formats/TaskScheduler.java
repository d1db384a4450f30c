// Stand-in for the (unserved) ad SDK internals: a scheduler over a TaskExecutor.
package ads.internal.formats;

public class TaskScheduler {
  public final TaskExecutor executor;

  public TaskScheduler(TaskExecutor executor) { this.executor = executor; }
}
