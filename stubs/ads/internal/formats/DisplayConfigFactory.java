// Stand-in for the (unserved) ad SDK internals: factory of DisplayConfig.
package ads.internal.formats;

import java.util.Set;

public class DisplayConfigFactory {
  public static Provider<DisplayConfig> create(Provider<Set<ListenerPair<RendererListener>>> listeners) { return DisplayConfig::new; }
}
