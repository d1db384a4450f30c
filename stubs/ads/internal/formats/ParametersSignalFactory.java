// Stand-in for the (unserved) ad SDK internals: factory of ParametersSignal.
package ads.internal.formats;

public class ParametersSignalFactory {
  public static in1<ParametersSignal> create(Provider<RequestParameters> p) { return ParametersSignal::new; }
}
