// Stand-in for the (unserved) ad SDK internals: factory of Set of ListenerPair of ClickListener.
package ads.internal.formats;

import java.util.Set;
import org.json.JSONObject;

public class ClickListenerSetFactory {
  public static Provider<Set<ListenerPair<ClickListener>>> create(Provider<ResponseRenderer> l, Provider<?> x, Provider<JSONObject> json) { return ListenerPair.setOf(l, x); }
}
