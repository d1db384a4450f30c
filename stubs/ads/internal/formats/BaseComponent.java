// Stand-in for the (unserved) ad SDK internals: the component AdsComponent implements.
package ads.internal.formats;

/**
 * Every getter is abstract, so this stub supplies no graph of its own.
 */
public abstract class BaseComponent {
  public abstract PlayerConfig getPlayerConfig();

  public abstract AdsConfig getAdsConfig();

  public abstract EventTracker getEventTracker();

  public abstract RequestConfig getRequestConfig();

  public abstract DisplayConfig getDisplayConfig();

  public abstract SessionSnapshot createSessionData();

  public abstract AdController getNetworkClient();

  public abstract LoadedAd createLoader();

  public abstract OverlayEmitter getViewabilityTracker();

  public abstract AdRenderer getAdRenderer();
}
