// Stand-in for the (unserved) ad SDK internals: factory of Set of ListenerPair of OverlayListener.
package ads.internal.formats;

import ads.base.view.overlay.OverlayListener;
import java.util.Set;
import org.json.JSONObject;

public class OverlayListenerSetFactory {
  public static Provider<Set<ListenerPair<OverlayListener>>> create(Provider<ResponseRenderer> l, Provider<?> x, Provider<JSONObject> json) { return ListenerPair.setOf(l, x); }
}
