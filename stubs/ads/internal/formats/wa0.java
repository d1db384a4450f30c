// Stand-in for the (unserved) ad SDK internals: factory of va0.
package ads.internal.formats;

public class wa0 {
  public static in1<va0> a(in1<c41> a, in1<?> b) { return va0::new; }
}
