// Stand-in for the (unserved) ad SDK internals: factory of Object.
package ads.internal.formats;

public class p30 {
  public static in1<Object> a() { return Object::new; }
}
