// Stand-in for the (unserved) ad SDK internals: factory of AdPipeline.
package ads.internal.formats;

public class AdPipelineFactory {
  public static in1<AdPipeline> create(Provider<?> a, Provider<?> b, Provider<?> c) { return AdPipeline::new; }
}
