// Stand-in for the (unserved) ad SDK internals: factory of AdDispatcher.
package ads.internal.formats;

import ads.base.view.AdDispatcher;

public class AdDispatcherFactory {
  public static Provider<AdDispatcher> create(RegistryModule m, Provider<?> a, Provider<ClientCache> b) { return () -> new AdDispatcher() {}; }
}
