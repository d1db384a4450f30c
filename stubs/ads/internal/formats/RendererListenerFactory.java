// Stand-in for the (unserved) ad SDK internals: factory of ListenerPair of RendererListener.
package ads.internal.formats;

public class RendererListenerFactory {
  public static Provider<ListenerPair<RendererListener>> create(Provider<RendererSource> l, Provider<?> x) { return ListenerPair.of(l, x); }
}
