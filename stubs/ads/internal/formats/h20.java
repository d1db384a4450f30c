// Stand-in for the (unserved) ad SDK internals: factory of JSONObject.
package ads.internal.formats;

import org.json.JSONObject;

public class h20 {
  public static in1<JSONObject> a(in1<c41> p) { return JSONObject::new; }
}
