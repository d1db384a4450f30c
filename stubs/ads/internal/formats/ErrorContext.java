// Stand-in for the (unserved) ad SDK internals: a value the ad SDK code names.
package ads.internal.formats;

public class ErrorContext {}
