// Stand-in for the (unserved) ad SDK internals: a loaded ad; LoadedAdInjector fills in the rest after construction.
package ads.internal.formats;

import android.content.Context;

public class LoadedAd {
  public final Context context;
  public final ViewListenerSet viewListeners;
  public AdResponse response;
  public AdCore core;
  public PlayerConfig playerConfig;
  public RenderEmitter renderEmitter;
  public CoreOptions options;

  public LoadedAd(Context context, PlayerConfig playerConfig, ViewListenerSet viewListeners, ViewSettings settings, EcpmSource ecpm, Scheduler scheduler) {
    this.context = context;
    this.playerConfig = playerConfig;
    this.viewListeners = viewListeners;
  }
}
