// Stand-in for the (unserved) ad SDK internals: factory of mj0.
package ads.internal.formats;

import java.util.concurrent.Executor;

public class xj0 {
  public static in1<mj0> a(in1<s60> a, in1<p70> b, in1<?> c, in1<g80> d, in1<b90> ee, in1<Executor> f, in1<na0> g, in1<s10> h, in1<e.f.b.a.b.p.c_2> i, in1<i70> j, in1<ck> k, in1<?> l, in1<x80> m) { return mj0::new; }
}
