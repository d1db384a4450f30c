// Stand-in for the (unserved) ad SDK internals: the parent component of ComponentImpl; its static accessors hand out its providers.
package ads.internal.formats;

import android.content.Context;
import java.util.Set;

public class pz {
  public final hz n2;

  public pz(hz n2) { this.n2 = n2; }

  private <T> in1<ma0<T>> one(T listener) { return ma0.of(listener, hz.P(n2)); }

  private <T> in1<Set<ma0<T>>> set(T listener) { return ma0.setOf(listener, hz.P(n2)); }

  public static Set<ma0<c80>> x(pz m) { return m.set(new c80()).get(); }

  public static in1<b90> s(pz m) { return b90::new; }

  public static in1<Context> f(pz m) { return m.n2::getContext; }

  public static in1<Context> C(pz m) { return m.n2::getContext; }

  public static in1<Object> B(pz m) { return Object::new; }

  public static in1<Object> w(pz m) { return Object::new; }

  public static in1<Object> u(pz m) { return Object::new; }

  public static in1<Object> F(pz m) { return Object::new; }

  public static in1<Object> h(pz m) { return Object::new; }

  public static in1<Object> m(pz m) { return Object::new; }

  public static in1<Object> n(pz m) { return Object::new; }

  public static in1<Object> p(pz m) { return Object::new; }

  public static in1<Object> r(pz m) { return Object::new; }

  public static in1<Object> t(pz m) { return Object::new; }

  public static in1<ma0<c80>> A(pz m) { return m.one(new c80()); }

  public static in1<ma0<c80>> z(pz m) { return m.one(new c80()); }

  public static in1<ma0<c80>> y(pz m) { return m.one(new c80()); }

  public static in1<ma0<c80>> v(pz m) { return m.one(new c80()); }

  public static in1<ma0<v60>> I(pz m) { return m.one(new v60()); }

  public static in1<ma0<h72>> M(pz m) { return m.one(new h72()); }

  public static in1<ma0<h72>> L(pz m) { return m.one(new h72()); }

  public static in1<ma0<g70>> Q(pz m) { return m.one(new g70()); }

  public static in1<ma0<g70>> P(pz m) { return m.one(new g70()); }

  public static in1<Set<ma0<h70>>> E(pz m) { return m.set(new h70()); }

  public static in1<Set<ma0<h70>>> D(pz m) { return m.set(new h70()); }

  public static in1<Set<ma0<v60>>> H(pz m) { return m.set(new v60()); }

  public static in1<Set<ma0<v60>>> G(pz m) { return m.set(new v60()); }

  public static in1<Set<ma0<h72>>> K(pz m) { return m.set(new h72()); }

  public static in1<Set<ma0<h72>>> J(pz m) { return m.set(new h72()); }

  public static in1<Set<ma0<g70>>> O(pz m) { return m.set(new g70()); }

  public static in1<Set<ma0<g70>>> N(pz m) { return m.set(new g70()); }

  public static in1<Set<ma0<ua0>>> R(pz m) { return m.set(new ua0()); }

  public static in1<Set<ma0<e.f.b.a.b.p.a.n_2>>> S(pz m) { return m.set(new e.f.b.a.b.p.a.n_2()); }

  public static in1<Set<ma0<e.f.b.a.b.j_2.a_2>>> g(pz m) { return m.set(new e.f.b.a.b.j_2.a_2()); }

  public static in1<Set<ma0<c80>>> l(pz m) { return m.set(new c80()); }

  public static in1<Set<ma0<c80>>> j(pz m) { return m.set(new c80()); }

  public static in1<Set<ma0<c80>>> i(pz m) { return m.set(new c80()); }

  public static in1<Set<ma0<t32>>> o(pz m) { return m.set(new t32()); }

  public static in1<Set<ma0<a90>>> q(pz m) { return m.set(new a90()); }
}
