// Stand-in for the (unserved) ad SDK internals: told on an ad impression.
package ads.internal.formats;

public interface AdImpressionListener {
  void onAdImpression();
}
