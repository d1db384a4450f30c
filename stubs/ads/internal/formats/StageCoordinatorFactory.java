// Stand-in for the (unserved) ad SDK internals: factory of StageCoordinator.
package ads.internal.formats;

public class StageCoordinatorFactory {
  public static in1<StageCoordinator> create(Provider<RequestMetadata> m, ProviderMap stages) { return StageCoordinator::new; }
}
