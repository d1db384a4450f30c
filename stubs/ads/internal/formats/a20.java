// Stand-in for the (unserved) ad SDK internals: factory of Set of ma0 of h70.
package ads.internal.formats;

import java.util.Set;
import java.util.concurrent.Executor;
import org.json.JSONObject;

public class a20 {
  public static in1<Set<ma0<h70>>> a(in1<s10> parser, in1<Executor> executor, in1<JSONObject> json) { return ma0.setOf(new h70(), executor); }
}
