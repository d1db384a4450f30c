// Stand-in for the (unserved) ad SDK internals: factory of Object.
package ads.internal.formats;

public class RequestDefaultsFactory {
  public static in1<Object> create() { return Object::new; }
}
