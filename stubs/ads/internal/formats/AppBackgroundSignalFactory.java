// Stand-in for the (unserved) ad SDK internals: factory of AppBackgroundSignal.
package ads.internal.formats;

public class AppBackgroundSignalFactory {
  public static in1<AppBackgroundSignal> create(Provider<?> x, Provider<?> a) { return AppBackgroundSignal::new; }
}
