// Stand-in for the (unserved) ad SDK internals: marks a class kept by the shrinker.
package ads.internal.formats;

public @interface KeepClass {}
