// Stand-in for the (unserved) ad SDK internals: the component AdComponent implements.
package ads.internal.formats;

public abstract class ComponentBase {
  public abstract AdFuture<AdLoadResult> getAdFormat();
}
