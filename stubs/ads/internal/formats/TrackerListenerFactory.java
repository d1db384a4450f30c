// Stand-in for the (unserved) ad SDK internals: factory of ListenerPair of TrackerListener.
package ads.internal.formats;

public class TrackerListenerFactory {
  public static Provider<ListenerPair<TrackerListener>> create(Provider<ResponseConfig> l, Provider<?> x) { return ListenerPair.of(l, x); }
}
