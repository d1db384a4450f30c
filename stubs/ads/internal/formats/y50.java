// Stand-in for the (unserved) ad SDK internals: factory of ma0 of e.f.b.a.b.p.a.n_2.
package ads.internal.formats;

public class y50 {
  public static in1<ma0<e.f.b.a.b.p.a.n_2>> a(x50 m, in1<d50> timer) { return ma0.of(new e.f.b.a.b.p.a.n_2(), o51.a()); }
}
