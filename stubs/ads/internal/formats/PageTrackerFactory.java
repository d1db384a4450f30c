// Stand-in for the (unserved) ad SDK internals: factory of PageTracker.
package ads.internal.formats;

public class PageTrackerFactory {
  public static Provider<PageTracker> create(Provider<PlayerConfig> a) { return PageTracker::new; }
}
