// Stand-in for the (unserved) ad SDK internals: app info of a request.
package vendor.mobile.sdk.ads.api.info;

public class AppInfo {}
