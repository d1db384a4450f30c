// Stand-in for the (unserved) ad SDK internals: factory of x80.
package ads.internal.formats;

import java.util.Set;

public class z80 {
  public static in1<x80> a(in1<Set<ma0<a90>>> p) { return x80::new; }
}
