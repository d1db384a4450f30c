// Stand-in for the (unserved) ad SDK internals: the options of the core module.
package ads.internal.formats;

public class CoreOptionsFactory {
  public static CoreOptions provide(CoreModule m) { return m.options; }
}
