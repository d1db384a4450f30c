// Stand-in for the (unserved) ad SDK internals: reads a provider.
package ads.internal.formats;

public class dd0 {
  public static Object b(in1<?> p) { return p.get(); }
}
