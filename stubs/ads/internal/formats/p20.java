// Stand-in for the (unserved) ad SDK internals: factory of n20.
package ads.internal.formats;

import android.content.Context;
import android.view.View;
import java.util.concurrent.Executor;

public class p20 implements in1<n20> {
  private final in1<Context> c;
  private final in1<d41> d;
  private final in1<View> v;
  private final in1<fw> f;
  private final in1<j40> j;
  private final in1<?> o;
  private final in1<ra0> r;
  private final in1<uv0> q;
  private final in1<Executor> x;
  private final in1<k41> k;
  private final in1<c41> g;
  private final in1<i70> i;
  private final in1<z70> z;
  private final in1<String> s;

  public p20(in1<Context> c, in1<d41> d, in1<View> v, in1<fw> f, in1<j40> j, in1<?> o, in1<ra0> r, in1<uv0> q, in1<Executor> x, in1<k41> k, in1<c41> g, in1<i70> i, in1<z70> z, in1<String> s) {
    this.c = c;
    this.d = d;
    this.v = v;
    this.f = f;
    this.j = j;
    this.o = o;
    this.r = r;
    this.q = q;
    this.x = x;
    this.k = k;
    this.g = g;
    this.i = i;
    this.z = z;
    this.s = s;
  }

  @Override
  public n20 get() { return inject(a(c.get(), d.get(), v.get(), f.get(), j.get(), o.get(), r.get(), q, x.get())); }

  public static n20 a(Context c, d41 d, View v, fw f, j40 j, Object o, ra0 r, in1<uv0> q, Executor x) { return new n20(); }

  private n20 inject(n20 b) {
    u50.d(b, k.get());
    u50.c(b, g.get());
    u50.a(b, i.get());
    u50.b(b, z.get());
    u50.e(b, s.get());
    return b;
  }
}
