// Stand-in for the (unserved) ad SDK internals: view info.
package ads.internal.formats;

public class ViewInfo {
  public final ViewSource source;
  public final TaskExecutor executor;
  public final String name;

  public ViewInfo(ViewSource source, TaskExecutor executor, String name) {
    this.source = source;
    this.executor = executor;
    this.name = name;
  }
}
