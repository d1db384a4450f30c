// Stand-in for the (unserved) ad SDK internals: factory of i70.
package ads.internal.formats;

import java.util.Set;

public class o70 {
  public static in1<i70> a(in1<Set<ma0<h70>>> p) { return i70::new; }
}
