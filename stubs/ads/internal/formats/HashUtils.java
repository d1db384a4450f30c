// Stand-in for the (unserved) ad SDK internals: hashes of device ids.
package ads.internal.formats;

import android.content.Context;
import android.provider.Settings;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class HashUtils {
  /** MD5 of the device's ANDROID_ID ("emulator" when there is none), upper-case hex. */
  public static String hashedDeviceId(Context context) {
    String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    return md5(id == null ? "emulator" : id);
  }

  public static String md5(String text) {
    try {
      byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
      return String.format("%032X", new BigInteger(1, digest));
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
