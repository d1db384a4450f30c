// Stand-in for the (unserved) ad SDK internals: factory of ResponseConfig.
package ads.internal.formats;

public class ResponseConfigFactory {
  public static Provider<ResponseConfig> create(Provider<AdResponse> a, Provider<AdCore> b, Provider<?> c) { return ResponseConfig::new; }
}
