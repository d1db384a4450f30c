// Stand-in for the (unserved) ad SDK internals: factory of RenderEmitter.
package ads.internal.formats;

import java.util.Set;

public class RenderEmitterFactory {
  public static Provider<RenderEmitter> create(Provider<Set<ListenerPair<LoadingListener>>> listeners) { return RenderEmitter::new; }
}
