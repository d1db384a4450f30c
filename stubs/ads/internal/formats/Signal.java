// Stand-in for the (unserved) ad SDK internals: a signal.
package ads.internal.formats;

public interface Signal<T> {}
