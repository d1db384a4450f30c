// Stand-in for the (unserved) ad SDK internals: an asynchronous function.
package ads.internal.formats;

public interface Processor<I, O> {
  ListenableFuture<O> apply(I input) throws Exception;
}
