// Stand-in for the (unserved) ad SDK internals: a stream of media samples.
package ads.internal.formats;

import java.io.IOException;

public interface SampleStream {
  void maybeThrowError() throws IOException;

  void skipData(long position);

  int readData(FormatInput formatInput, GrowableByteBuffer buffer, boolean formatRequired);

  boolean isReady();
}
