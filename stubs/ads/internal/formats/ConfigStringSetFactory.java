// Stand-in for the (unserved) ad SDK internals: factory of Set of String.
package ads.internal.formats;

import java.util.Set;

public class ConfigStringSetFactory implements ValueProvider<Set<String>> {
  private final ConfigModule m;

  public ConfigStringSetFactory(ConfigModule m) {
    this.m = m;
  }

  @Override
  public Set<String> get() { return m.names; }
}
