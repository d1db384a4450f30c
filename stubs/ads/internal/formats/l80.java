// Stand-in for the (unserved) ad SDK internals: factory of g80.
package ads.internal.formats;

import java.util.Set;

public class l80 {
  public static in1<g80> a(in1<Set<ma0<e.f.b.a.b.p.a.n_2>>> p) { return g80::new; }
}
