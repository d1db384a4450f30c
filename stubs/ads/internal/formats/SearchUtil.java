// Stand-in for the (unserved) ad SDK internals: binary searches in sorted arrays.
package ads.internal.formats;

import java.util.Arrays;

public class SearchUtil {
  /** Index of the last element below value (at or below it when inclusive); -1 if none unless stayInBounds. */
  public static int floorIndex(long[] array, long value, boolean inclusive, boolean stayInBounds) {
    int index = Arrays.binarySearch(array, value);
    if (index < 0) {
      index = -(index + 2);
    } else {
      while (--index >= 0 && array[index] == value) {}
      if (inclusive) index++;
    }
    return stayInBounds ? Math.max(0, index) : index;
  }

  /** Index of the first element above value (at or above it when inclusive); array.length if none unless stayInBounds. */
  public static int ceilIndex(long[] array, long value, boolean inclusive, boolean stayInBounds) {
    int index = Arrays.binarySearch(array, value);
    if (index < 0) {
      index = ~index;
    } else {
      while (++index < array.length && array[index] == value) {}
      if (inclusive) index--;
    }
    return stayInBounds ? Math.min(array.length - 1, index) : index;
  }
}
