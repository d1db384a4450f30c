// Stand-in for the (unserved) ad SDK internals: a factory (Provider2 is an in1).
package ads.internal.formats;

public interface Provider2<T> extends in1<T> {}
