// Stand-in for the (unserved) ad SDK internals: the null check for provided values (ProvisionChecks and Checks are the same check).
package ads.internal.formats;

public class cn1 {
  public static <T> T b(T value, String message) {
    if (value == null) throw new NullPointerException(message);
    return value;
  }
}
