// Stand-in for the (unserved) ad SDK internals: the eCPM source; it also listens to the overlay.
package ads.internal.formats;

import ads.base.view.overlay.OverlayListener;

public class EcpmSource implements OverlayListener {}
