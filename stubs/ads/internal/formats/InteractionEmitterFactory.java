// Stand-in for the (unserved) ad SDK internals: factory of InteractionEmitter.
package ads.internal.formats;

import java.util.Set;

public class InteractionEmitterFactory {
  public static Provider<InteractionEmitter> create(Provider<Set<ListenerPair<InteractionListener>>> listeners) { return () -> new InteractionEmitter() {}; }
}
