// Stand-in for the (unserved) ad SDK internals: factory of Object.
package ads.internal.formats;

import java.util.HashSet;
import java.util.Set;

public class ConfigSetSignalFactory {
  public static in1<Object> create(Provider<Set<String>> s) { return () -> new HashSet<>(s.get()); }
}
