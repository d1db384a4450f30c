// Stand-in for the (unserved) ad SDK internals: factory of Set of ListenerPair of DisplayListener.
package ads.internal.formats;

import java.util.Set;
import org.json.JSONObject;

public class DisplayListenerSetFactory {
  public static Provider<Set<ListenerPair<DisplayListener>>> create(Provider<ResponseRenderer> l, Provider<?> x, Provider<JSONObject> json) { return ListenerPair.setOf(l, x); }
}
