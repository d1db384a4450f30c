// Stand-in for the (unserved) ad SDK internals: factory of m32.
package ads.internal.formats;

import org.json.JSONObject;

public class y10 {
  public static in1<m32> a(in1<c41> a, in1<?> b, in1<JSONObject> c, in1<?> d) { return m32::new; }
}
