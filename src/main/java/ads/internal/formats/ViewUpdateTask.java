/*
 * Runnable that refreshes the owner session's view; then, if the view has an overlay controller,
 * it tells that controller the view was updated.
 */
package ads.internal.formats;

import ads.base.view.overlay.OverlayController;

public final class ViewUpdateTask implements Runnable {
  public final AdViewSession owner;

  public ViewUpdateTask(AdViewSession owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    this.owner.view.refresh();
    OverlayController controller = this.owner.view.getOverlayController();
    if(controller != null) {
      controller.onViewUpdated();
    }
  }
}
