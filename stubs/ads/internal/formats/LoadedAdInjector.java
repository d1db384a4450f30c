// Stand-in for the (unserved) ad SDK internals: the injector of LoadedAd.
package ads.internal.formats;

public class LoadedAdInjector {
  public static void injectResponse(LoadedAd ad, AdResponse v) { ad.response = v; }
  public static void injectCore(LoadedAd ad, AdCore v) { ad.core = v; }
  public static void injectPlayerConfig(LoadedAd ad, PlayerConfig v) { ad.playerConfig = v; }
  public static void injectRenderEmitter(LoadedAd ad, RenderEmitter v) { ad.renderEmitter = v; }
  public static void injectOptions(LoadedAd ad, CoreOptions v) { ad.options = v; }
}
