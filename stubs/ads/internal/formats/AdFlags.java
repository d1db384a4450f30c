// Stand-in for the (unserved) ad SDK internals: SDK flags.
package ads.internal.formats;

public class AdFlags {
  public static final FlagRegistry.Flag<Long> SWITCH_OFF_DURATION = new FlagRegistry.Flag<>("switch_off_duration_ms", 60000L);
}
