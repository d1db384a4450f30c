// Stand-in for the (unserved) ad SDK internals: the request source tracker.
package ads.internal.formats;

public class RequestSourceTracker implements TrackerListener {}
