// Stand-in for the (unserved) ad SDK internals: factory of MonitorGroup.
package ads.internal.formats;

public class MonitorGroupFactory {
  public static in1<MonitorGroup> create(Provider<ContextMonitor> m, ProviderSet entries, Provider<?> x) { return MonitorGroup::new; }
}
