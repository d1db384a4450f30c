// Stand-in for the (unserved) ad SDK internals: the flag registry (the one FlagRegistry instance).
package ads.internal.formats;

public class g82 extends FlagRegistry {
  private static final g82 INSTANCE = new g82();

  public static g82 e() { return INSTANCE; }

  public <T> T c(Flag<T> flag) { return getValue(flag); }
}
