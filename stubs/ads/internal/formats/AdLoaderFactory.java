// Stand-in for the (unserved) ad SDK internals: factory of AdLoader.
package ads.internal.formats;

public class AdLoaderFactory {
  public static Provider<AdLoader> create(Provider<?> a, Provider<AdClient> b) { return AdLoader::new; }
}
