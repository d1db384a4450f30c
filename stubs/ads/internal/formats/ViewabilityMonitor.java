// Stand-in for the (unserved) ad SDK internals: the viewability monitor.
package ads.internal.formats;

public class ViewabilityMonitor implements TrackerListener {}
