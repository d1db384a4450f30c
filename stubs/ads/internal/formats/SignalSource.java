// Stand-in for the (unserved) ad SDK internals: a signal source.
package ads.internal.formats;

public interface SignalSource<T> {}
