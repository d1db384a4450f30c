// Stand-in for the (unserved) ad SDK internals: a line of text by its index in the input.
package ads.internal.formats;

public class TextLine {
  private final int index;

  public TextLine(int index) { this.index = index; }

  public int getIndex() { return index; }
}
