// Stand-in for the (unserved) ad SDK internals: factory of LoadedAd.
package ads.internal.formats;

import android.content.Context;

public class LoadedAdFactory {
  public static LoadedAd create(Context context, PlayerConfig playerConfig, ViewListenerSet viewListeners, ViewSettings settings, EcpmSource ecpm, Scheduler scheduler) {
    return new LoadedAd(context, playerConfig, viewListeners, settings, ecpm, scheduler);
  }
}
