// Stand-in for the (unserved) ad SDK internals: caching provider (also a vm1; of() comes from vm1).
package ads.internal.formats;

public class CachingProviders<T> extends vm1<T> {
  public CachingProviders(Provider<T> provider) { super(provider); }
}
