// Stand-in for the (unserved) ad SDK internals: argument checks.
package ads.internal.formats;

public class ArgumentChecks {
  public static void check(boolean expression) { if (!expression) throw new IllegalArgumentException(); }
}
