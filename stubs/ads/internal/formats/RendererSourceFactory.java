// Stand-in for the (unserved) ad SDK internals: factory of RendererSource.
package ads.internal.formats;

public class RendererSourceFactory {
  public static Provider<RendererSource> create(Provider<AdCore> a, Provider<?> b) { return RendererSource::new; }
}
