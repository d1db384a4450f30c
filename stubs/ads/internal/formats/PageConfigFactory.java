// Stand-in for the (unserved) ad SDK internals: factory of PageConfig.
package ads.internal.formats;

import java.util.Set;

public class PageConfigFactory {
  public static Provider<PageConfig> create(Provider<Set<ListenerPair<PageListener>>> listeners) { return PageConfig::new; }
}
