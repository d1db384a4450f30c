// Stand-in for the (unserved) ad SDK internals: factory of ResponseRenderer.
package ads.internal.formats;

public class ResponseRendererFactory {
  public static Provider<ResponseRenderer> create(Provider<AdContext> a, Provider<AdLoader> b, Provider<?> c, Provider<AdRequest> d, Provider<?> f) { return ResponseRenderer::new; }
}
