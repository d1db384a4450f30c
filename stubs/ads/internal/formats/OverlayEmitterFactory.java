// Stand-in for the (unserved) ad SDK internals: factory of OverlayEmitter.
package ads.internal.formats;

import ads.base.view.overlay.OverlayListener;
import java.util.Set;

public class OverlayEmitterFactory {
  public static Provider<OverlayEmitter> create(Provider<Set<ListenerPair<OverlayListener>>> listeners) { return OverlayEmitter::new; }
}
