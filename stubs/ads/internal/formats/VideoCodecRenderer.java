// Stand-in for the (unserved) ad SDK internals: a video renderer counting rendered frames.
package ads.internal.formats;

public class VideoCodecRenderer {
  public FrameRenderListener frameListener;
  public int renderedFrames;

  public void handleFrameRendered() { renderedFrames++; }
}
