// Stand-in for the (unserved) ad SDK internals: factory of AsyncParametersSignal.
package ads.internal.formats;

public class AsyncParametersSignalFactory {
  public static in1<AsyncParametersSignal> create(Provider<?> x, Provider<RequestParameters> p) { return AsyncParametersSignal::new; }
}
