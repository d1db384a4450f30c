// Stand-in for the (unserved) ad SDK internals: factory of AdController.
package ads.internal.formats;

import ads.base.view.AdDispatcher;

public class AdControllerFactory {
  /**
   * The stub ignores all thirteen providers, and each get builds a new AdController.
   */
  public static Provider<AdController> create(Provider<EventTracker> a, Provider<AdsConfig> b, Provider<?> c, Provider<OverlayEmitter> d, Provider<?> f, Provider<?> g, Provider<SignalEmitter> h, Provider<ResponseRenderer> i, Provider<AdDispatcher> j, Provider<PlayerConfig> k, Provider<ClientCache> l, Provider<?> m, Provider<InteractionEmitter> n) { return AdController::new; }
}
