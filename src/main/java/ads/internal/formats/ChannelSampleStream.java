/*
 * Exposes one sample index of a shared SampleSource as a SampleStream. Every read, skip and
 * readiness call is forwarded to the source together with this stream's sampleIndex, so several
 * streams can sit over one source.
 */
package ads.internal.formats;

import java.io.IOException;

public final class ChannelSampleStream implements SampleStream {
    public final SampleSource source;
    public final int sampleIndex;

    public ChannelSampleStream(SampleSource source, int sampleIndex) {
        this.source = source;
        this.sampleIndex = sampleIndex;
    }

    public static int getSampleIndex(ChannelSampleStream stream) {
        return stream.sampleIndex;
    }

    @Override
    public final void maybeThrowError() throws IOException {
        // Error checking is source-wide: no index is passed, so an error from any stream on the
        // source surfaces here.
        this.source.maybeThrowError();
    }

    @Override
    public final void skipData(long position) {
        this.source.skipData(this.sampleIndex, position);
    }

    @Override
    public final int readData(FormatInput formatInput, GrowableByteBuffer buffer, boolean formatRequired) {
        // The source's return value is passed back unchanged.
        return this.source.readData(this.sampleIndex, formatInput, buffer, formatRequired);
    }

    @Override
    public final boolean isReady() {
        return this.source.isReady(this.sampleIndex);
    }
}
