// Stand-in for the (unserved) ad SDK internals: factory of s10.
package ads.internal.formats;

public class v10 {
  public static in1<s10> a(in1<bb> a, in1<q10> b, in1<?> c, in1<n10> d, in1<?> ee) { return s10::new; }
}
