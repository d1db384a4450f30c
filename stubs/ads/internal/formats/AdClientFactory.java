// Stand-in for the (unserved) ad SDK internals: factory of AdClient.
package ads.internal.formats;

import org.json.JSONObject;

public class AdClientFactory {
  public static Provider<AdClient> create(Provider<AdCore> a, Provider<?> b, Provider<JSONObject> c, Provider<?> d) { return AdClient::new; }
}
