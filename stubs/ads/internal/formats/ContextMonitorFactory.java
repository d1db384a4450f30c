// Stand-in for the (unserved) ad SDK internals: factory of ContextMonitor.
package ads.internal.formats;

import android.content.Context;

public class ContextMonitorFactory {
  public static in1<ContextMonitor> create(Provider<Context> c, Provider<String> s) { return ContextMonitor::new; }
}
