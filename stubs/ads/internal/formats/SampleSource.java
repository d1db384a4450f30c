// Stand-in for the (unserved) ad SDK internals: a source of media samples for several tracks.
package ads.internal.formats;

import java.io.IOException;

public interface SampleSource {
  void maybeThrowError() throws IOException;

  void skipData(int track, long position);

  int readData(int track, FormatInput formatInput, GrowableByteBuffer buffer, boolean formatRequired);

  boolean isReady(int track);
}
