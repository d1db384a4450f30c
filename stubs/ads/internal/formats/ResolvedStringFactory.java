// Stand-in for the (unserved) ad SDK internals: factory of String.
package ads.internal.formats;

public class ResolvedStringFactory {
  public static in1<String> create(RequestModule m, Provider<ResolvedSettings> s) { return () -> m.adUnit; }
}
