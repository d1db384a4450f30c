// Stand-in for the (unserved) ad SDK internals: factory of AppEventSource.
package ads.internal.formats;

public class AppEventSourceFactory {
  public static in1<AppEventSource> create(Provider<?> a, Provider<?> b) { return AppEventSource::new; }
}
