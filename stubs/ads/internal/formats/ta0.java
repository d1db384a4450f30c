// Stand-in for the (unserved) ad SDK internals: factory of ra0.
package ads.internal.formats;

import java.util.Set;

public class ta0 {
  public static in1<ra0> a(in1<Set<ma0<ua0>>> p) { return ra0::new; }
}
