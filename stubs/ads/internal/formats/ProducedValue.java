// Stand-in for the (unserved) ad SDK internals: a value a Producer yields.
package ads.internal.formats;

public interface ProducedValue {}
