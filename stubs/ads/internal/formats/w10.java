// Stand-in for the (unserved) ad SDK internals: factory of n10.
package ads.internal.formats;

public class w10 {
  public static in1<n10> a(in1<m32> a, in1<bb> b) { return n10::new; }
}
