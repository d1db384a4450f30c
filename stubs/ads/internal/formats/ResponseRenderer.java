// Stand-in for the (unserved) ad SDK internals: the response renderer; it listens for clicks, display, overlay and signals.
package ads.internal.formats;

import ads.base.view.overlay.OverlayListener;

public class ResponseRenderer implements ClickListener, DisplayListener, OverlayListener, SignalListener {}
