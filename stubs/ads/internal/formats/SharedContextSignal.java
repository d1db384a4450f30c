// Stand-in for the (unserved) ad SDK internals: a part of the AdComponent graph.
package ads.internal.formats;

public class SharedContextSignal {}
