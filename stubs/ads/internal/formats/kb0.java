// Stand-in for the (unserved) ad SDK internals: factory of eb0.
package ads.internal.formats;

import java.util.Set;

public class kb0 {
  public static in1<eb0> a(in1<Set<ma0<e.f.b.a.b.j_2.a_2>>> p) { return eb0::new; }
}
