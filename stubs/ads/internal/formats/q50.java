// Stand-in for the (unserved) ad SDK internals: factory of ma0 of h72.
package ads.internal.formats;

import java.util.concurrent.Executor;

public class q50 {
  public static in1<ma0<h72>> a(in1<l10> source, in1<Executor> executor) { return ma0.of(new h72(), executor); }
}
