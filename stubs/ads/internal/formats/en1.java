// Stand-in for the (unserved) ad SDK internals: a set provider built from single and collection providers (ProviderSet and SetProviderBuilder extend it; builders are raw).
package ads.internal.formats;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class en1<T> implements in1<Set<T>> {
  public final List<Provider<? extends T>> singles;
  public final List<Provider<? extends Collection<? extends T>>> collections;

  protected en1(int singleCount, int collectionCount) {
    singles = new ArrayList<>(singleCount);
    collections = new ArrayList<>(collectionCount);
  }

  public static en1 a(int singleCount, int collectionCount) { return new en1(singleCount, collectionCount); }

  public en1<T> a(Provider<? extends T> single) { singles.add(single); return this; }

  public en1<T> b(Provider<? extends Collection<? extends T>> collection) { collections.add(collection); return this; }

  public en1<T> c() { return this; }

  @Override
  public Set<T> get() {
    Set<T> set = new LinkedHashSet<>();
    for (Provider<? extends T> single : singles) set.add(single.get());
    for (Provider<? extends Collection<? extends T>> collection : collections) set.addAll(collection.get());
    return Collections.unmodifiableSet(set);
  }
}
