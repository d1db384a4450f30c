// Stand-in for the (unserved) ad SDK internals: a snapshot of an ad session.
package ads.internal.formats;

public class SessionSnapshot {
  public final EventTracker eventTracker;
  public final RequestConfig requestConfig;
  public final AdsConfig adsConfig;
  public final RenderEmitter renderEmitter;
  public final InteractionHandler interactionHandler;
  public final OverlayEmitter overlayEmitter;
  public final EventEmitter eventEmitter;

  public SessionSnapshot(EventTracker eventTracker, RequestConfig requestConfig, AdsConfig adsConfig, RenderEmitter renderEmitter,
      InteractionHandler interactionHandler, OverlayEmitter overlayEmitter, EventEmitter eventEmitter) {
    this.eventTracker = eventTracker;
    this.requestConfig = requestConfig;
    this.adsConfig = adsConfig;
    this.renderEmitter = renderEmitter;
    this.interactionHandler = interactionHandler;
    this.overlayEmitter = overlayEmitter;
    this.eventEmitter = eventEmitter;
  }
}
