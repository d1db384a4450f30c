// Stand-in for the (unserved) ad SDK internals: factory of Set of ListenerPair of PageListener.
package ads.internal.formats;

import java.util.Set;

public class PageListenerSetFactory {
  public static Provider<Set<ListenerPair<PageListener>>> create(Provider<PageTracker> l) { return ListenerPair.setOf(l, ListenerExecutorFactory.create()); }
}
