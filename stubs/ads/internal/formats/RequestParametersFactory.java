// Stand-in for the (unserved) ad SDK internals: factory of RequestParameters.
package ads.internal.formats;

public class RequestParametersFactory {
  public static in1<RequestParameters> create(RequestModule m) { return () -> m.parameters; }
}
