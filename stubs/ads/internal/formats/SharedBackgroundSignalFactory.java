// Stand-in for the (unserved) ad SDK internals: factory of SharedBackgroundSignal.
package ads.internal.formats;

public class SharedBackgroundSignalFactory {
  public static in1<SharedBackgroundSignal> create(Provider<?> x, Provider<?> a) { return SharedBackgroundSignal::new; }
}
