// Stand-in for the (unserved) ad SDK internals: the name of the app module.
package ads.internal.formats;

public class b50 {
  public static in1<String> a(z40 m) { return () -> b(m); }
  public static String b(z40 m) { return m.name; }
}
