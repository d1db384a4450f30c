// Stand-in for the (unserved) ad SDK internals: the view settings of the config module.
package ads.internal.formats;

public class ViewSettingsFactory {
  public static ViewSettings provide(ConfigModule m) { return m.settings; }
}
