// Stand-in for the (unserved) ad SDK internals: factory of Integer.
package ads.internal.formats;

public class ConfigIntFactory implements ValueProvider<Integer> {
  private final ConfigModule m;

  public ConfigIntFactory(ConfigModule m) {
    this.m = m;
  }

  @Override
  public Integer get() { return m.number; }
}
