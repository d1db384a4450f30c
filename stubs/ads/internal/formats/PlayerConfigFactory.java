// Stand-in for the (unserved) ad SDK internals: factory of PlayerConfig.
package ads.internal.formats;

import java.util.Set;

public class PlayerConfigFactory {
  public static Provider<PlayerConfig> create(Provider<Set<ListenerPair<ClickListener>>> listeners) { return PlayerConfig::new; }
}
