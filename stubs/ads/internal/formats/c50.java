// Stand-in for the (unserved) ad SDK internals: the session of the app module.
package ads.internal.formats;

public class c50 {
  public static in1<k41> a(z40 m) { return () -> b(m); }
  public static k41 b(z40 m) { return m.session; }
}
