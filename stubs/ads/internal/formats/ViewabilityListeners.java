// Stand-in for the (unserved) ad SDK internals: pairs the viewability monitor with the default executor.
package ads.internal.formats;

public class ViewabilityListeners {
  public static ListenerPair<ViewabilityMonitor> provide(ConfigModule m, ViewabilityMonitor monitor) { return new ListenerPair<>(monitor, AdExecutors.DEFAULT); }
}
