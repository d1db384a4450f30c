// Stand-in for the (unserved) ad SDK internals: a module holding an AdConfiguration.
package ads.internal.formats;

public class AdConfigurationModule {
  private final AdConfiguration configuration;

  public AdConfigurationModule(AdConfiguration configuration) { this.configuration = configuration; }

  public AdConfiguration getConfiguration() { return configuration; }
}
