// Stand-in for the (unserved) ad SDK internals: factory of ClientCache.
package ads.internal.formats;

public class ClientCacheFactory {
  public static Provider<ClientCache> create(PoolModule m, Provider<?> a, Provider<?> b, Provider<AdCore> c, Provider<?> d) { return ClientCache::new; }
}
