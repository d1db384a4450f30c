// Stand-in for the (unserved) ad SDK internals: factory of RequestConfig.
package ads.internal.formats;

import java.util.Set;

public class RequestConfigFactory {
  public static Provider<RequestConfig> create(Provider<Set<ListenerPair<DisplayListener>>> listeners) { return RequestConfig::new; }
}
