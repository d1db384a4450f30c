// Stand-in for the (unserved) ad SDK internals: a future (PendingFuture is the concrete one).
package ads.internal.formats;

public interface AdFuture<T> extends ListenableFuture<T> {}
