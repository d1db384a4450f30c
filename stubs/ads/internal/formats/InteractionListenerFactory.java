// Stand-in for the (unserved) ad SDK internals: factory of ListenerPair of InteractionListener.
package ads.internal.formats;

public class InteractionListenerFactory {
  public static Provider<ListenerPair<InteractionListener>> create(ConfigModule m, Provider<?> x) { return ListenerPair.of(() -> m, x); }
}
