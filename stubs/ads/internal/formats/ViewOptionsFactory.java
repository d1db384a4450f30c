// Stand-in for the (unserved) ad SDK internals: factory of Object.
package ads.internal.formats;

public class ViewOptionsFactory {
  public static Provider<Object> create() { return Object::new; }
}
