// Stand-in for the (unserved) ad SDK internals: factory of a40.
package ads.internal.formats;

import android.content.Context;

public class b40 implements in1<a40> {
  public b40(in1<Context> c, in1<fw> f, in1<c41> g, in1<?> x) {}

  @Override
  public a40 get() { return new a40(); }
}
