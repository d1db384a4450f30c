// Stand-in for the (unserved) ad SDK internals: factory of AdsConfig.
package ads.internal.formats;

import java.util.Set;

public class AdsConfigFactory {
  public static Provider<AdsConfig> create(Provider<Set<ListenerPair<TrackerListener>>> listeners) { return AdsConfig::new; }
}
