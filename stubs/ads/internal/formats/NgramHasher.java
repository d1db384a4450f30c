// Stand-in for the (unserved) ad SDK internals: hashes a phrase to the first length bytes of its SHA-512 digest.
package ads.internal.formats;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;

public class NgramHasher implements StringHasher {
  private final int length;

  public NgramHasher(int length) { this.length = length; }

  @Override
  public byte[] hash(String text) {
    try {
      return Arrays.copyOf(MessageDigest.getInstance("SHA-512").digest(text.getBytes(StandardCharsets.UTF_8)), length);
    } catch (java.security.NoSuchAlgorithmException e) {
      throw new IllegalStateException(e);
    }
  }
}
