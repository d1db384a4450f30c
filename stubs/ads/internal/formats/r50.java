// Stand-in for the (unserved) ad SDK internals: factory of ma0 of v60.
package ads.internal.formats;

import java.util.concurrent.Executor;

public class r50 {
  public static in1<ma0<v60>> a(in1<l10> source, in1<Executor> executor) { return ma0.of(new v60(), executor); }
}
