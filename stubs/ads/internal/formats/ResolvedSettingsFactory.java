// Stand-in for the (unserved) ad SDK internals: factory of ResolvedSettings.
package ads.internal.formats;

public class ResolvedSettingsFactory {
  public static in1<ResolvedSettings> create(Provider<?> a, Provider<SettingsResolver> b) { return ResolvedSettings::new; }
}
