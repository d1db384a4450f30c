// Stand-in for the (unserved) ad SDK internals: factory of ListenerPair of OverlayListener.
package ads.internal.formats;

import ads.base.view.overlay.OverlayListener;

public class ViewBinderOverlayListenerFactory {
  public static Provider<ListenerPair<OverlayListener>> create(ConfigModule m, Provider<ViewBinder> l) { return ListenerPair.of(l, ListenerExecutorFactory.create()); }
}
