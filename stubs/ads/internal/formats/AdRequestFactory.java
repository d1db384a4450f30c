// Stand-in for the (unserved) ad SDK internals: factory of AdRequest.
package ads.internal.formats;

public class AdRequestFactory {
  public static Provider<AdRequest> create(Provider<AdClient> a, Provider<AdContext> b) { return AdRequest::new; }
}
