/*
 * Forwards MediaCodec frame-rendered callbacks to a VideoCodecRenderer, registering itself with
 * the codec as soon as it is constructed.
 */
package ads.internal.formats;

import android.annotation.TargetApi;
import android.media.MediaCodec;
import android.os.Handler;

import androidx.annotation.NonNull;

@TargetApi(23)
public final class FrameRenderListener implements MediaCodec.OnFrameRenderedListener {
    public final VideoCodecRenderer renderer;

    public FrameRenderListener(VideoCodecRenderer renderer, MediaCodec codec) {
        this.renderer = renderer;
        // new Handler() binds to the Looper of the constructing thread, so callbacks arrive on
        // that thread. Constructing this on a thread without a Looper makes Handler throw.
        codec.setOnFrameRenderedListener(this, new Handler());
    }

    @Override
    public final void onFrameRendered(@NonNull MediaCodec codec, long presentationTimeUs, long nanoTime) {
        // Only the listener the renderer currently stores in frameListener forwards the event. A
        // listener left registered on an earlier codec is ignored.
        if (this == this.renderer.frameListener) {
            this.renderer.handleFrameRendered();
        }
    }
}
