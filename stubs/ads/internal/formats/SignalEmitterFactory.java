// Stand-in for the (unserved) ad SDK internals: factory of SignalEmitter.
package ads.internal.formats;

import java.util.Set;

public class SignalEmitterFactory {
  public static Provider<SignalEmitter> create(Provider<?> a, Provider<Set<ListenerPair<SignalListener>>> listeners, Provider<AdCore> c) { return SignalEmitter::new; }
}
