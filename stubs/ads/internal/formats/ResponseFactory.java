// Stand-in for the (unserved) ad SDK internals: the response of the core module.
package ads.internal.formats;

public class ResponseFactory {
  public static Provider<AdResponse> create(CoreModule m) { return () -> provide(m); }
  public static AdResponse provide(CoreModule m) { return m.response; }
}
