// Stand-in for the (unserved) ad SDK internals: the injector of n20.
package ads.internal.formats;

public class u50 {
  public static void a(n20 b, i70 v) { b.config = v; }
  public static void b(n20 b, z70 v) { b.dispatcher = v; }
  public static void c(n20 b, c41 v) { b.environment = v; }
  public static void d(n20 b, k41 v) { b.session = v; }
  public static void e(n20 b, String v) { b.name = v; }
}
