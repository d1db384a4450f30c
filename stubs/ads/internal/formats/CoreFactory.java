// Stand-in for the (unserved) ad SDK internals: the ad core of the core module.
package ads.internal.formats;

public class CoreFactory {
  public static Provider<AdCore> create(CoreModule m) { return () -> provide(m); }
  public static AdCore provide(CoreModule m) { return m.core; }
}
