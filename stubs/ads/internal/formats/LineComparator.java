// Stand-in for the (unserved) ad SDK internals: orders text lines by index.
package ads.internal.formats;

import java.util.Comparator;

public class LineComparator implements Comparator<TextLine> {
  public final TextHasher owner;

  public LineComparator(TextHasher owner) { this.owner = owner; }

  @Override
  public int compare(TextLine a, TextLine b) { return Integer.compare(a.getIndex(), b.getIndex()); }
}
