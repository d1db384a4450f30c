// Stand-in for the (unserved) ad SDK internals: factory of ListenerPair of TrackerListener.
package ads.internal.formats;

public class ViewabilityTrackerListenerFactory {
  public static Provider<ListenerPair<TrackerListener>> create(ConfigModule m, Provider<ViewabilityMonitor> l, Provider<?> x) { return ListenerPair.of(l, x); }
}
