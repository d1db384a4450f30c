// Stand-in for the (unserved) ad SDK internals: the environment of the app module.
package ads.internal.formats;

public class a50 {
  public static in1<c41> a(z40 m) { return () -> b(m); }
  public static c41 b(z40 m) { return m.environment; }
}
