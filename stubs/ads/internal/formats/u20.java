// Stand-in for the (unserved) ad SDK internals: factory of View.
package ads.internal.formats;

import android.view.View;

public class u20 implements in1<View> {
  private final q20 m;

  public u20(q20 m) {
    this.m = m;
  }

  @Override
  public View get() { return a(m); }

  public static View a(q20 m) { return m.view; }
}
