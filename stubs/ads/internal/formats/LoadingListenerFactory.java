// Stand-in for the (unserved) ad SDK internals: factory of ListenerPair of LoadingListener.
package ads.internal.formats;

public class LoadingListenerFactory {
  public static Provider<ListenerPair<LoadingListener>> create(Provider<ResponseConfig> l, Provider<?> x) { return ListenerPair.of(l, x); }
}
