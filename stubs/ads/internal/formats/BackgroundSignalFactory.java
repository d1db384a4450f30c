// Stand-in for the (unserved) ad SDK internals: factory of BackgroundSignal.
package ads.internal.formats;

public class BackgroundSignalFactory {
  public static in1<BackgroundSignal> create(Provider<?> x) { return BackgroundSignal::new; }
}
