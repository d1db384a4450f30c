// Stand-in for the (unserved) ad SDK internals: caching provider (also a vm1; of() comes from vm1).
package ads.internal.formats;

public class ScopedProvider<T> extends CachingProviders<T> {
  public ScopedProvider(Provider<T> provider) { super(provider); }
}
