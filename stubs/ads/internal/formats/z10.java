// Stand-in for the (unserved) ad SDK internals: factory of bb.
package ads.internal.formats;

public class z10 {
  public static in1<bb> a(in1<?> p) { return bb::new; }
}
