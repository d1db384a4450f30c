// Stand-in for the (unserved) ad SDK internals: factory of EcpmSource.
package ads.internal.formats;

public class EcpmSourceFactory {
  public static Provider<EcpmSource> create(Provider<AdsConfig> a) { return EcpmSource::new; }
}
