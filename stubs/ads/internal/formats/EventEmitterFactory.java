// Stand-in for the (unserved) ad SDK internals: factory of EventEmitter.
package ads.internal.formats;

import ads.base.events.AdEventListener;
import java.util.Set;

public class EventEmitterFactory {
  public static Provider<EventEmitter> create(Provider<Set<ListenerPair<AdEventListener>>> listeners) { return EventEmitter::new; }
}
