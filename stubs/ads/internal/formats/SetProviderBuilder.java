// Stand-in for the (unserved) ad SDK internals: set provider builder (also an en1).
package ads.internal.formats;

import java.util.Collection;
import java.util.Set;

public class SetProviderBuilder<T> extends en1<T> {
  protected SetProviderBuilder(int singleCount, int collectionCount) { super(singleCount, collectionCount); }

  public static SetProviderBuilder builder(int singleCount, int collectionCount) { return new SetProviderBuilder(singleCount, collectionCount); }

  public void addProvider(Provider<? extends T> single) { a(single); }

  public void addCollectionProvider(Provider<? extends Collection<? extends T>> collection) { b(collection); }

  public Provider<Set<T>> build() { return this; }
}
