// Stand-in for the (unserved) ad SDK internals: factory of RequestBuilderSignal.
package ads.internal.formats;

public class RequestBuilderSignalFactory {
  public static in1<RequestBuilderSignal> create(Provider<String> a, Provider<?> b, Provider<ResolvedSettings> c, Provider<RequestBuilder> d, Provider<RequestParameters> f) { return RequestBuilderSignal::new; }
}
