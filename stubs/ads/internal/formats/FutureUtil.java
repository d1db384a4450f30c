// Stand-in for the (unserved) ad SDK internals: future helpers.
package ads.internal.formats;

public class FutureUtil {
  public static <T> ListenableFuture<T> completed(T value) { return PendingFuture.completed(value); }
}
