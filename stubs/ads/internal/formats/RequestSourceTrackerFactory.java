// Stand-in for the (unserved) ad SDK internals: factory of RequestSourceTracker.
package ads.internal.formats;

public class RequestSourceTrackerFactory {
  public static Provider<RequestSourceTracker> create(Provider<RequestConfig> a, Provider<AdCore> b) { return RequestSourceTracker::new; }
}
