// Stand-in for the (unserved) ad SDK internals: the cache store message handler.
package ads.internal.formats;

import java.util.concurrent.Executor;

public class t50 {
  public static in1<ma0<c80>> b(in1<l10> store, in1<Executor> executor) { return () -> a(store.get(), executor.get()); }
  public static ma0<c80> a(l10 store, Executor executor) { return new ma0<>(new c80(), executor); }
}
