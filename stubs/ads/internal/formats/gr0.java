// Stand-in for the (unserved) ad SDK internals: the router: keeps the observers registered with it.
package ads.internal.formats;

import java.util.ArrayList;
import java.util.List;

public class gr0 {
  public final List<tb> observers = new ArrayList<>();

  public void c(tb observer) { observers.add(observer); }
}
