// Stand-in for the (unserved) ad SDK internals: factory of EventTracker.
package ads.internal.formats;

import java.util.Set;

public class EventTrackerFactory {
  public static Provider<EventTracker> create(Provider<Set<ListenerPair<NetworkListener>>> listeners) { return EventTracker::new; }
}
