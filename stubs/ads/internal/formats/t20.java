// Stand-in for the (unserved) ad SDK internals: factory of z70.
package ads.internal.formats;

import java.util.Set;

public class t20 implements in1<z70> {
  private final q20 m;
  private final en1 s;

  public t20(q20 m, en1 s) {
    this.m = m;
    this.s = s;
  }

  @Override
  public z70 get() { return a(m, s.get()); }

  public static z70 a(q20 m, Set<ma0<c80>> handlers) { return new z70(); }
}
