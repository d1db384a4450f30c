// Stand-in for the (unserved) ad SDK internals: a provider of values.
package ads.internal.formats;

public interface Provider<T> {
  T get();
}
