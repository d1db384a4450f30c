// Stand-in for the (unserved) ad SDK internals: factory of uv0.
package ads.internal.formats;

import android.content.Context;

public class vv0 implements in1<uv0> {
  public vv0(in1<Context> c, in1<?> x, in1<?> y, in1<l20> a) {}

  @Override
  public uv0 get() { return new uv0(); }
}
