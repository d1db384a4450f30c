// Stand-in for the (unserved) ad SDK internals: factory of gk.
package ads.internal.formats;

import android.content.Context;

public class d30 implements in1<gk> {
  public d30(q20 m, in1<Context> c, in1<?> x) {}

  @Override
  public gk get() { return new gk(); }
}
