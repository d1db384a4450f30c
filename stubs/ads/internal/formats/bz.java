// Stand-in for the (unserved) ad SDK internals: reads a provider.
package ads.internal.formats;

public class bz {
  public static Object a(in1<?> p) { return p.get(); }
}
