// Stand-in for the (unserved) ad SDK internals: factory of d50.
package ads.internal.formats;

public class e50 {
  public static in1<d50> a(in1<p70> p) { return d50::new; }
}
