// Stand-in for the (unserved) ad SDK internals: factory of ViewBinder.
package ads.internal.formats;

public class ViewBinderFactory {
  public static Provider<ViewBinder> create(Provider<?> a, Provider<WebTracker> b, Provider<AdCore> c, Provider<?> d, Provider<?> f) { return ViewBinder::new; }
}
