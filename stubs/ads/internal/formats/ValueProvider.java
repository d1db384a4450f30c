// Stand-in for the (unserved) ad SDK internals: a provider (ValueProvider is a Provider).
package ads.internal.formats;

public interface ValueProvider<T> extends Provider<T> {}
