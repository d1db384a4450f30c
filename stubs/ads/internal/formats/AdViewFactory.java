// Stand-in for the (unserved) ad SDK internals: factory of View.
package ads.internal.formats;

import android.view.View;

public class AdViewFactory {
  public static Provider<View> create(ConfigModule m) { return () -> m.view; }
}
