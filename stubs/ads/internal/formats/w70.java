// Stand-in for the (unserved) ad SDK internals: factory of p70.
package ads.internal.formats;

import java.util.Set;

public class w70 {
  public static in1<p70> a(in1<Set<ma0<v60>>> p) { return p70::new; }
}
