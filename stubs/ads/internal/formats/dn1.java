// Stand-in for the (unserved) ad SDK internals: a builder of an unmodifiable set from values and collections.
package ads.internal.formats;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class dn1<T> {
  private final List<T> items;

  private dn1(int size) { items = new ArrayList<>(size); }

  public static dn1 d(int size) { return new dn1(size); }

  public dn1<T> a(T item) { items.add(item); return this; }

  public dn1<T> b(Collection<? extends T> collection) { items.addAll(collection); return this; }

  public Set<T> c() { return Collections.unmodifiableSet(new LinkedHashSet<>(items)); }
}
