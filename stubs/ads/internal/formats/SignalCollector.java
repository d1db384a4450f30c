// Stand-in for the (unserved) ad SDK internals: a signal collector.
package ads.internal.formats;

public interface SignalCollector<T> {}
