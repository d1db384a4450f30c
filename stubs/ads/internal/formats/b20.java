// Stand-in for the (unserved) ad SDK internals: factory of Set of ma0 of t32.
package ads.internal.formats;

import java.util.Set;
import java.util.concurrent.Executor;
import org.json.JSONObject;

public class b20 {
  public static in1<Set<ma0<t32>>> a(in1<s10> parser, in1<Executor> executor, in1<JSONObject> json) { return ma0.setOf(new t32(), executor); }
}
