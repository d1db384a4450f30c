// Stand-in for the (unserved) ad SDK internals: factory of ListenerPair of OverlayListener.
package ads.internal.formats;

import ads.base.view.overlay.OverlayListener;

public class OverlayListenerFactory {
  public static Provider<ListenerPair<OverlayListener>> create(HolderModule m, Provider<EcpmSource> l) { return ListenerPair.of(l, ListenerExecutorFactory.create()); }
}
