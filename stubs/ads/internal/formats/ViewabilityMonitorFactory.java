// Stand-in for the (unserved) ad SDK internals: factory of ViewabilityMonitor.
package ads.internal.formats;

import android.view.View;

public class ViewabilityMonitorFactory {
  public static Provider<ViewabilityMonitor> create(Provider<SessionData> a, Provider<?> b, Provider<?> c, Provider<View> d, Provider<?> f) { return ViewabilityMonitor::new; }
}
