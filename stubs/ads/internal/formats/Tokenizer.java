// Stand-in for the (unserved) ad SDK internals: splits text into words; with words=true only letters, digits and apostrophes stay in a word.
package ads.internal.formats;

public class Tokenizer {
  public static String[] split(String text, boolean words) {
    String spaced = (words ? text.replaceAll("[^\\p{L}\\p{N}']+", " ") : text).trim();
    return spaced.isEmpty() ? new String[0] : spaced.split("\\s+");
  }
}
