// Stand-in for the (unserved) ad SDK internals: the caching provider (CachingProviders and ScopedProvider extend it); a and b wrap a provider once.
package ads.internal.formats;

public class vm1<T> implements in1<T> {
  private static final Object UNSET = new Object();
  private Provider<T> provider;
  private Object value = UNSET;

  public vm1(Provider<T> provider) { this.provider = provider; }

  @SuppressWarnings("unchecked")
  public static <T> in1<T> of(Provider<T> provider) {
    return provider instanceof vm1 ? (vm1<T>) provider : new vm1<>(provider);
  }

  public static <T> in1<T> a(in1<T> provider) { return of(provider); }

  public static <T> in1<T> b(in1<T> provider) { return of(provider); }

  @SuppressWarnings("unchecked")
  @Override
  public synchronized T get() {
    if (value == UNSET) {
      value = provider.get();
      provider = null;
    }
    return (T) value;
  }
}
