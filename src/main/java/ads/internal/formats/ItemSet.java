/*
 * Fixed-length sequence of q02 items with identity lookup, indexed access and element-wise
 * equality; EMPTY holds zero items.
 */
package ads.internal.formats;

import java.util.Arrays;

public final class ItemSet {
  public static final ItemSet EMPTY = new ItemSet();

  public final int size;
  public final q02[] items;
  public int cachedHash;

  public ItemSet(q02... items) {
    this.items = items;
    this.size = this.items.length;
  }

  /**
   * Matches by reference, not equals, so an equal but distinct q02 yields -1; the first match
   * wins.
   */
  public final int indexOf(q02 item) {
    for (int index = 0; index < size; index++) {
      if (items[index] == item) {
        return index;
      }
    }
    return -1;
  }

  public final q02 get(int index) {
    return items[index];
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    ItemSet itemSet = (ItemSet) obj;
    return (this.size == itemSet.size && Arrays.equals(this.items, itemSet.items));
  }

  // Computed on first use and cached.
  @Override
  public final int hashCode() {
    if (cachedHash == 0) {
      cachedHash = Arrays.hashCode(items);
    }
    return cachedHash;
  }
}
