// Stand-in for the (unserved) ad SDK internals: factory of s60.
package ads.internal.formats;

import java.util.Set;

public class u60 {
  public static in1<s60> a(in1<Set<ma0<h72>>> p) { return s60::new; }
}
