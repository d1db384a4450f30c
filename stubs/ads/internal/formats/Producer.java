// Stand-in for the (unserved) ad SDK internals: a producer of futures; get() and create() each default to the other, so overriding either serves both.
package ads.internal.formats;

public interface Producer<T> {
  default ListenableFuture<T> get() { return create(); }

  default PendingFuture<T> create() { return PendingFuture.of(get()); }
}
