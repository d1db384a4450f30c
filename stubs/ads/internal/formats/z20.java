// Stand-in for the (unserved) ad SDK internals: factory of Set of ma0 of c80.
package ads.internal.formats;

import java.util.Collections;
import java.util.Set;

public class z20 implements in1<Set<ma0<c80>>> {
  private final q20 m;
  private final in1<c40> b;

  public z20(q20 m, in1<c40> b) {
    this.m = m;
    this.b = b;
  }

  @Override
  public Set<ma0<c80>> get() { return a(m, b.get()); }

  public static Set<ma0<c80>> a(q20 m, c40 bridge) { return Collections.singleton(new ma0<>(new c80(), o51.b())); }
}
