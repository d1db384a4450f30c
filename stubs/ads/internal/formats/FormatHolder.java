// Stand-in for the (unserved) ad SDK internals: media format holder.
package ads.internal.formats;

public class FormatHolder {}
