// Stand-in for the (unserved) ad SDK internals: factory of AdRenderer.
package ads.internal.formats;

public class AdRendererFactory implements ValueProvider<AdRenderer> {
  public AdRendererFactory(Provider<?> x, Provider<RendererSettings> s) {}

  @Override
  public AdRenderer get() { return new AdRenderer(); }

  public static in1<AdRenderer> create(Provider<OverlayEmitter> overlays, Provider<PageConfig> pages) { return AdRenderer::new; }
}
