// Stand-in for the (unserved) ad SDK internals: loaded arguments.
package ads.internal.formats;

import android.os.Bundle;

public class q01 {
  public final Bundle args;

  public q01(Bundle args) { this.args = args; }
}
