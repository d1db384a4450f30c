// Stand-in for the (unserved) ad SDK internals: the null check for provided values (the same check as cn1).
package ads.internal.formats;

public class ProvisionChecks extends cn1 {
  public static <T> T checkNotNull(T value, String message) { return b(value, message); }
}
