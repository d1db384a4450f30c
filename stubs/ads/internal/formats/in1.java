// Stand-in for the (unserved) ad SDK internals: a provider (in1 is a ValueProvider).
package ads.internal.formats;

public interface in1<T> extends ValueProvider<T> {}
