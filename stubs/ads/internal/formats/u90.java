// Stand-in for the (unserved) ad SDK internals: message handlers contributed by an input (none here).
package ads.internal.formats;

import java.util.Collections;
import java.util.Set;

public class u90 {
  public static Set<ma0<c80>> b(in1<?> p) { return Collections.emptySet(); }
}
