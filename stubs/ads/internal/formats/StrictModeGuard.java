// Stand-in for the (unserved) ad SDK internals: the client check run before reading the device id.
package ads.internal.formats;

public class StrictModeGuard {
  /** The SDK reads its client singleton here; nothing needs enforcing in this stand-in. */
  public static void enforce() {}
}
