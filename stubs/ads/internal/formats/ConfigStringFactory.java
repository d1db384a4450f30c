// Stand-in for the (unserved) ad SDK internals: factory of String.
package ads.internal.formats;

public class ConfigStringFactory implements ValueProvider<String> {
  private final ConfigModule m;

  public ConfigStringFactory(ConfigModule m) {
    this.m = m;
  }

  @Override
  public String get() { return m.text; }
}
