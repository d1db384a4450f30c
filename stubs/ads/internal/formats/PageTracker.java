// Stand-in for the (unserved) ad SDK internals: the page tracker.
package ads.internal.formats;

public class PageTracker implements PageListener {}
