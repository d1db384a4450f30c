// Stand-in for the (unserved) ad SDK internals: the view binder.
package ads.internal.formats;

import ads.base.view.overlay.OverlayListener;

public class ViewBinder implements LoadingListener, OverlayListener {}
