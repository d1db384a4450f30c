// Stand-in for the (unserved) ad SDK internals: the overlay of an ad view.
package ads.base.view.overlay;

public interface OverlayController {
  void onViewUpdated();
}
