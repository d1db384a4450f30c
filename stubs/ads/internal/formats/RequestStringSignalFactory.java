// Stand-in for the (unserved) ad SDK internals: factory of RequestStringSignal.
package ads.internal.formats;

public class RequestStringSignalFactory {
  public static in1<RequestStringSignal> create(Provider<?> a, Provider<String> b) { return RequestStringSignal::new; }
}
