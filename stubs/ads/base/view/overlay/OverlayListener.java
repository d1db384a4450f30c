// Stand-in for the (unserved) ad SDK internals: an overlay listener.
package ads.base.view.overlay;

public interface OverlayListener {}
