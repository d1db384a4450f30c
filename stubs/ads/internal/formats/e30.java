// Stand-in for the (unserved) ad SDK internals: factory of ma0 of t32.
package ads.internal.formats;

import java.util.concurrent.Executor;

public class e30 implements in1<ma0<t32>> {
  private final in1<?> x;

  public e30(q20 m, in1<g40> n, in1<?> x) {
    this.x = x;
  }

  @Override
  public ma0<t32> get() { return new ma0<>(new t32(), (Executor) x.get()); }
}
