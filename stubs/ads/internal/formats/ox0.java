// Stand-in for the (unserved) ad SDK internals: a container.
package ads.internal.formats;

import android.content.Context;
import android.view.ViewGroup;

public class ox0 {
  public ox0(qq executor, Context context, l41 config, ViewGroup parent) {}
}
