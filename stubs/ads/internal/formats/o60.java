// Stand-in for the (unserved) ad SDK internals: reads a provider.
package ads.internal.formats;

public class o60 {
  public static Object b(in1<?> p) { return p.get(); }
}
