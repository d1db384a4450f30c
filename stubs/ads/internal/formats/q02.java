// Stand-in for the (unserved) ad SDK internals: an item of an ItemSet.
package ads.internal.formats;

public class q02 {}
