// Stand-in for the (unserved) ad SDK internals: factory of AttributesSignal.
package ads.internal.formats;

public class AttributesSignalFactory {
  public static in1<AttributesSignal> create(Provider<AdFuture<String>> a, Provider<?> x) { return AttributesSignal::new; }
}
