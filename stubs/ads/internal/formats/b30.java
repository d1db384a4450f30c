// Stand-in for the (unserved) ad SDK internals: factory of ma0 of c80.
package ads.internal.formats;

public class b30 implements in1<ma0<c80>> {
  private final q20 m;
  private final in1<a40> t;

  public b30(q20 m, in1<a40> t) {
    this.m = m;
    this.t = t;
  }

  @Override
  public ma0<c80> get() { return a(m, t.get()); }

  public static ma0<c80> a(q20 m, a40 tracker) { return new ma0<>(new c80(), o51.b()); }
}
