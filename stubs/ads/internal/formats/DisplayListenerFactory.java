// Stand-in for the (unserved) ad SDK internals: factory of ListenerPair of DisplayListener.
package ads.internal.formats;

public class DisplayListenerFactory {
  public static Provider<ListenerPair<DisplayListener>> create(Provider<ResponseConfig> l, Provider<?> x) { return ListenerPair.of(l, x); }
}
