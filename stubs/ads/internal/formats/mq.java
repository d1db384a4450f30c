// Stand-in for the (unserved) ad SDK internals: a future (joined: PendingFuture is the concrete one).
package ads.internal.formats;

public interface mq<T> extends ListenableFuture<T> {}
