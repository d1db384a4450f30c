// Stand-in for the (unserved) ad SDK internals: an observer registered with the router.
package ads.internal.formats;

public class tb {}
