// Stand-in for the (unserved) ad SDK internals: set provider builder (also an en1).
package ads.internal.formats;

import java.util.Collection;

public class ProviderSet<T> extends en1<T> {
  protected ProviderSet(int singleCount, int collectionCount) { super(singleCount, collectionCount); }

  public static ProviderSet builder(int singleCount, int collectionCount) { return new ProviderSet(singleCount, collectionCount); }

  public ProviderSet<T> add(Provider<? extends T> single) { a(single); return this; }

  public ProviderSet<T> addAll(Provider<? extends Collection<? extends T>> collection) { b(collection); return this; }

  public ProviderSet<T> build() { return this; }
}
