// Stand-in for the (unserved) ad SDK internals: factory of StringSetSignal.
package ads.internal.formats;

import android.content.Context;
import java.util.Set;

public class StringSetSignalFactory {
  public static in1<StringSetSignal> create(Provider<?> x, Provider<Context> c, Provider<Set<String>> s) { return StringSetSignal::new; }
}
