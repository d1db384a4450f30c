// Stand-in for the (unserved) ad SDK internals: factory of ListenerPair of LoadingListener.
package ads.internal.formats;

public class ViewBinderLoadingListenerFactory {
  public static Provider<ListenerPair<LoadingListener>> create(ConfigModule m, Provider<ViewBinder> l) { return ListenerPair.of(l, ListenerExecutorFactory.create()); }
}
