// Stand-in for the (unserved) ad SDK internals: collects hash bytes; toString gives them in Base64.
package ads.internal.formats;

import java.io.ByteArrayOutputStream;
import java.util.Base64;

public class HashOutput extends ByteArrayOutputStream {
  @Override
  public synchronized String toString() { return Base64.getEncoder().encodeToString(toByteArray()); }
}
