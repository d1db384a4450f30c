// Stand-in for the (unserved) ad SDK internals: the stages of the ad pipeline.
package ads.internal.formats;

public enum PipelineStage {
  SIGNALS,
  RENDERER
}
