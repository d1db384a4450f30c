// Stand-in for the (unserved) ad SDK internals: factory of ma0 of ua0.
package ads.internal.formats;

import java.util.concurrent.Executor;

public class p50 {
  public static in1<ma0<ua0>> a(in1<va0> source, in1<Executor> executor) { return ma0.of(new ua0(), executor); }
}
