// Stand-in for the (unserved) ad SDK internals: SDK flags and their loading.
package ads.internal.formats;

import android.content.Context;

public class t1 {
  public static final FlagRegistry.Flag<Boolean> Z4 = new FlagRegistry.Flag<>("app_init_task_enabled", false);

  /** Flags keep their defaults; there is no flag store to load from the context. */
  public static void a(Context context) {}
}
