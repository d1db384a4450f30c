// Stand-in for the (unserved) ad SDK internals: a map provider built from keyed providers (builder is raw).
package ads.internal.formats;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProviderMap<K, V> implements ValueProvider<Map<K, V>> {
  private final Map<K, Provider<? extends V>> providers;

  private ProviderMap(int size) { providers = new LinkedHashMap<>(size); }

  public static ProviderMap builder(int size) { return new ProviderMap(size); }

  public ProviderMap<K, V> put(K key, Provider<? extends V> provider) { providers.put(key, provider); return this; }

  public ProviderMap<K, V> build() { return this; }

  @Override
  public Map<K, V> get() {
    Map<K, V> map = new LinkedHashMap<>();
    for (Map.Entry<K, Provider<? extends V>> entry : providers.entrySet()) map.put(entry.getKey(), entry.getValue().get());
    return Collections.unmodifiableMap(map);
  }
}
