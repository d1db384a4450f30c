// Stand-in for the (unserved) ad SDK internals: the ad view module of ComponentImpl.
package ads.internal.formats;

import android.view.View;

public class q20 {
  public final View view;
  private final fw activity = new fw();

  public q20(View view) { this.view = view; }

  public fw c() { return activity; }
}
