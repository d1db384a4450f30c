/*
 * Callbacks a stream owner implements to create, open, flush, remove and close streams; only flush
 * declares IOException.
 */
package ads.internal.formats;

import java.io.IOException;

public interface StreamCallbacks {
    void onStreamOpened(StreamTarget stream, boolean outputClosed, StreamHeaders headers);

    ClientStream createStream(int requestCode, StreamOptions options);

    void close();

    void flush() throws IOException;

    void removeStream(ClientStream stream);
}
