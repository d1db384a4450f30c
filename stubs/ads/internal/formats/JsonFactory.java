// Stand-in for the (unserved) ad SDK internals: factory of JSONObject.
package ads.internal.formats;

import org.json.JSONObject;

public class JsonFactory {
  public static Provider<JSONObject> create(Provider<AdCore> core) { return JSONObject::new; }
}
