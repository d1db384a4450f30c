// Stand-in for the (unserved) ad SDK internals: a future (PendingFuture is the concrete one).
package ads.internal.formats;

public interface mq<T> extends ListenableFuture<T> {}
