// Stand-in for the (unserved) ad SDK internals: factory of String.
package ads.internal.formats;

public class ModuleStringFactory {
  public static in1<String> create(RequestModule m) { return () -> m.adUnit; }
}
