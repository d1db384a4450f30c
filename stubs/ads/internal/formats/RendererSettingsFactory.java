// Stand-in for the (unserved) ad SDK internals: factory of RendererSettings.
package ads.internal.formats;

public class RendererSettingsFactory implements ValueProvider<RendererSettings> {
  public RendererSettingsFactory(Provider<?> m) {}

  @Override
  public RendererSettings get() { return new RendererSettings(); }
}
