// Stand-in for the (unserved) ad SDK internals: factory of SettingsResolver.
package ads.internal.formats;

public class SettingsResolverFactory {
  public static in1<SettingsResolver> create(Provider<?> a, Provider<SdkSettings> b, Provider<RequestParameters> c) { return SettingsResolver::new; }
}
