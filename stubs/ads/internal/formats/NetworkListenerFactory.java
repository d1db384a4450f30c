// Stand-in for the (unserved) ad SDK internals: factory of ListenerPair of NetworkListener.
package ads.internal.formats;

public class NetworkListenerFactory {
  public static Provider<ListenerPair<NetworkListener>> create(Provider<ResponseConfig> l, Provider<?> x) { return ListenerPair.of(l, x); }
}
