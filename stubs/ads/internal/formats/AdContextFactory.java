// Stand-in for the (unserved) ad SDK internals: factory of AdContext.
package ads.internal.formats;

public class AdContextFactory {
  public static Provider<AdContext> create(Provider<?> source) { return AdContext::new; }
}
