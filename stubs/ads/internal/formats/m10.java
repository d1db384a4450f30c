// Stand-in for the (unserved) ad SDK internals: factory of l10.
package ads.internal.formats;

public class m10 {
  public static in1<l10> a(in1<k41> a, in1<c41> b, in1<?> c) { return l10::new; }
}
