// Stand-in for the (unserved) ad SDK internals: factory of d70.
package ads.internal.formats;

import java.util.Set;

public class f70 {
  public static in1<d70> a(in1<Set<ma0<g70>>> p) { return d70::new; }
}
