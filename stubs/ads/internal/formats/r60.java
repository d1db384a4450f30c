// Stand-in for the (unserved) ad SDK internals: factory of ck.
package ads.internal.formats;

import android.content.Context;

public class r60 {
  public static in1<ck> a(q60 m, in1<Context> a, in1<?> b, in1<c41> c, in1<?> d) { return ck::new; }
}
