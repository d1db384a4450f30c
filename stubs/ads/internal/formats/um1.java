// Stand-in for the (unserved) ad SDK internals: a provider whose delegate is set later (closes a cycle).
package ads.internal.formats;

public class um1<T> implements in1<T> {
  private Provider<T> delegate;

  public static <T> void a(in1<T> factory, in1<T> delegate) {
    um1<T> self = (um1<T>) factory;
    if (self.delegate != null) throw new IllegalStateException("delegate already set");
    self.delegate = delegate;
  }

  @Override
  public T get() {
    if (delegate == null) throw new IllegalStateException("delegate not set");
    return delegate.get();
  }
}
