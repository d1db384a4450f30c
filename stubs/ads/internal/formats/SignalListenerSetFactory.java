// Stand-in for the (unserved) ad SDK internals: factory of Set of ListenerPair of SignalListener.
package ads.internal.formats;

import java.util.Set;
import org.json.JSONObject;

public class SignalListenerSetFactory {
  public static Provider<Set<ListenerPair<SignalListener>>> create(Provider<ResponseRenderer> l, Provider<?> x, Provider<JSONObject> json) { return ListenerPair.setOf(l, x); }
}
