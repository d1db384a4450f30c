// Stand-in for the (unserved) ad SDK internals: the registry of SDK flags: a flag reads its default until a value is set.
package ads.internal.formats;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FlagRegistry {
  public static final class Flag<T> {
    public final String name;
    public final T defaultValue;

    public Flag(String name, T defaultValue) {
      this.name = name;
      this.defaultValue = defaultValue;
    }
  }

  private final Map<Flag<?>, Object> values = new ConcurrentHashMap<>();

  public static FlagRegistry instance() { return g82.e(); }

  @SuppressWarnings("unchecked")
  public <T> T getValue(Flag<T> flag) { return values.containsKey(flag) ? (T) values.get(flag) : flag.defaultValue; }

  public <T> void setValue(Flag<T> flag, T value) { values.put(flag, value); }
}
