// Stand-in for the (unserved) ad SDK internals: factory of RequestMetadata.
package ads.internal.formats;

public class RequestMetadataFactory {
  public static in1<RequestMetadata> create(Provider<?> a, Provider<String> b, Provider<?> c, Provider<Integer> d, Provider<String> f) { return RequestMetadata::new; }
}
