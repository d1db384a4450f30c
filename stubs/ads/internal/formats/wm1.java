// Stand-in for the (unserved) ad SDK internals: a factory (wm1 is a Provider2).
package ads.internal.formats;

public interface wm1<T> extends Provider2<T> {}
