// Stand-in for the (unserved) ad SDK internals: the response config; it listens for tracking, display, network and loading.
package ads.internal.formats;

public class ResponseConfig implements TrackerListener, DisplayListener, NetworkListener, LoadingListener {}
