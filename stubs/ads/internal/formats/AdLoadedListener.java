// Stand-in for the (unserved) ad SDK internals: told when an ad loaded.
package ads.internal.formats;

public interface AdLoadedListener {
  void onAdLoaded();
}
