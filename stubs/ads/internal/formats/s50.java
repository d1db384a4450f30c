// Stand-in for the (unserved) ad SDK internals: factory of ma0 of g70.
package ads.internal.formats;

import java.util.concurrent.Executor;

public class s50 {
  public static in1<ma0<g70>> a(in1<l10> source, in1<Executor> executor) { return ma0.of(new g70(), executor); }
}
