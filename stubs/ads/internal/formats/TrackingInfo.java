// Stand-in for the (unserved) ad SDK internals: tracking info of a request.
package ads.internal.formats;

public class TrackingInfo {}
