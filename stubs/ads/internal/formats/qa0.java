// Stand-in for the (unserved) ad SDK internals: factory of na0.
package ads.internal.formats;

import android.content.Context;
import java.util.Set;

public class qa0 {
  public static in1<na0> a(in1<Context> a, in1<Set<ma0<t32>>> b, in1<c41> c) { return na0::new; }
}
