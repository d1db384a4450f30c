// Stand-in for the (unserved) ad SDK internals: the listeners of an ad view.
package ads.internal.formats;

import java.util.Set;

public class ViewListenerSet {
  public final Set<ListenerPair<ViewabilityMonitor>> listeners;

  public ViewListenerSet(Set<ListenerPair<ViewabilityMonitor>> listeners) { this.listeners = listeners; }
}
