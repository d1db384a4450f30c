// Stand-in for the (unserved) ad SDK internals: factory of Set of ma0 of t32.
package ads.internal.formats;

import java.util.Collections;
import java.util.Set;

public class c30 implements in1<Set<ma0<t32>>> {
  private final in1<c40> b;

  public c30(q20 m, in1<c40> b) {
    this.b = b;
  }

  @Override
  public Set<ma0<t32>> get() { return Collections.singleton(new ma0<>(new t32(), o51.b())); }
}
