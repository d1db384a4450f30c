// Stand-in for the (unserved) ad SDK internals: factory of ListenerPair of LoadingListener.
package ads.internal.formats;

public class ContextLoadingListenerFactory {
  public static Provider<ListenerPair<LoadingListener>> create(ConfigModule m, Provider<?> a, Provider<?> b, Provider<AdCore> l, Provider<?> d) { return ListenerPair.of(l, ListenerExecutorFactory.create()); }
}
