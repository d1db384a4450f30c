// Stand-in for the (unserved) ad SDK internals: factory of ma0 of c80.
package ads.internal.formats;

import android.content.Context;

public class y20 implements in1<ma0<c80>> {
  private final q20 m;
  private final in1<Context> c;
  private final in1<?> x;
  private final in1<c41> g;
  private final in1<?> y;

  public y20(q20 m, in1<Context> c, in1<?> x, in1<c41> g, in1<?> y) {
    this.m = m;
    this.c = c;
    this.x = x;
    this.g = g;
    this.y = y;
  }

  @Override
  public ma0<c80> get() { return a(m, c.get(), x.get(), g.get(), y.get()); }

  public static ma0<c80> a(q20 m, Context c, Object x, c41 e, Object y) { return new ma0<>(new c80(), o51.b()); }
}
