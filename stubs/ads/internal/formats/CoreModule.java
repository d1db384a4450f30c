// Stand-in for the (unserved) ad SDK internals: the core module of AdsComponent: the ad core, the response and the core options.
package ads.internal.formats;

public class CoreModule {
  public final AdCore core = new AdCore();
  public final AdResponse response;
  public final CoreOptions options = new CoreOptions();

  public CoreModule(AdResponse response) { this.response = response; }
}
