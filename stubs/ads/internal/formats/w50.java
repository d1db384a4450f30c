// Stand-in for the (unserved) ad SDK internals: factory of e.f.b.a.b.p.c_2.
package ads.internal.formats;

import android.content.Context;

public class w50 {
  public static in1<e.f.b.a.b.p.c_2> a(v50 m, in1<Context> a, in1<ck> b) { return e.f.b.a.b.p.c_2::new; }
}
