// Stand-in for the (unserved) ad SDK internals: factory of WebTracker.
package ads.internal.formats;

public class WebTrackerFactory {
  public static Provider<WebTracker> create(ConfigModule m) { return WebTracker::new; }
}
