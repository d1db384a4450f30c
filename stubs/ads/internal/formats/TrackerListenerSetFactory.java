// Stand-in for the (unserved) ad SDK internals: factory of Set of ListenerPair of TrackerListener.
package ads.internal.formats;

import java.util.Set;

public class TrackerListenerSetFactory {
  public static Provider<Set<ListenerPair<TrackerListener>>> create(ConfigModule m, Provider<RequestSourceTracker> l) { return ListenerPair.setOf(l, ListenerExecutorFactory.create()); }
}
