// Stand-in for the (unserved) ad SDK internals: factory of SdkSettings.
package ads.internal.formats;

public class SdkSettingsFactory {
  public static in1<SdkSettings> create(EnvironmentModule m, Provider<RequestEnvironment> e) { return SdkSettings::new; }
}
