// Stand-in for the (unserved) ad SDK internals: a part of the AdsComponent graph.
package ads.internal.formats;

public class AdLoader {}
