// Stand-in for the (unserved) ad SDK internals: a deferred loader.
package ads.internal.formats;

public interface n11<T> {
  mq<T> b();
}
