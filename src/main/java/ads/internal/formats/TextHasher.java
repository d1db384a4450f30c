/*
 * Collects distinct word n-grams from selected input strings and returns the concatenated hashes
 * of at most maxHashes phrases. Lines are first sorted with LineComparator, which fixes which text
 * is read first. Each selected string is normalized, split into lines, rewritten around
 * apostrophes and tokenized, and phrases of ngramSize words are gathered into a set. The set is
 * then hashed with NgramHasher.
 */
package ads.internal.formats;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

/** Hashes the word n-grams of text lines. */
@InternalApi
public final class TextHasher {
  public final int ngramSize;
  public final int maxHashes;
  public final int maxLength;
  public final boolean trimmed;
  public final StringHasher hasher;

  public String lastOriginal;
  public String lastNormalized;

  public TextHasher(int maxHashes, int maxLength, int ngramSize) {
    this.maxHashes = maxHashes;
    trimmed = false;
    // Clamps maxLength: values above 64 or below 0 become 64, so 100 gives 64, while 0 is kept.
    if (maxLength > 64 || maxLength < 0) {
      maxLength = 64;
    }
    this.maxLength = maxLength;
    // Any ngramSize of zero or less becomes 1, so single words are used as phrases.
    if (ngramSize <= 0) {
      ngramSize = 1;
    }
    this.ngramSize = ngramSize;
    hasher = new NgramHasher(maxLength);
  }

  public final String computeHashes(ArrayList<String> input, ArrayList<TextLine> lines) {
    // Sorts the caller's list in place, so the caller sees the new order afterwards.
    Collections.sort(lines, new LineComparator(this));

    HashSet<String> phrases = new HashSet<>();
    // Each TextLine's getIndex picks the entry of input to read.
    for (int i = 0; i < lines.size(); ++i) {
      // normalize text to Unicode NFKC form and lower case, then split it into lines.
      String[] text =
          Normalizer.normalize(input.get(lines.get(i).getIndex()), Normalizer.Form.NFKC)
              .toLowerCase(Locale.US)
              .split("\n");
      boolean limitReached = false;
      if (text.length != 0) {
        for (int j = 0; j < text.length; ++j) {
          String currLine = text[j];
          // replace apostrophes with spaces, splitting a trailing 's off as its own word.
          if (currLine.indexOf("'") != -1) {
            StringBuilder builder = new StringBuilder(currLine);
            boolean rewritten = false;
            // Apostrophes at index 0 or in the last position are never examined. One after a space
            // becomes a space. One before an s or S that ends the word gets a space inserted
            // before it, so "it's" becomes "it 's". Any other becomes a space, so "don't" becomes
            // "don t". The k++ in insert skips past the shifted apostrophe.
            for (int k = 1; k + 2 <= builder.length(); k++) {
              if (builder.charAt(k) == '\'') {
                if (builder.charAt(k - 1) != ' ') {
                  if ((builder.charAt(k + 1) == 's' || builder.charAt(k + 1) == 'S')
                      && (k + 2 == builder.length() || builder.charAt(k + 2) == ' ')) {
                    builder.insert(k++, ' ');
                  } else {
                    builder.setCharAt(k, ' ');
                  }
                } else {
                  builder.setCharAt(k, ' ');
                }
                rewritten = true;
              }
            }
            String replaced = null;
            if (rewritten) {
              replaced = builder.toString();
            }
            if (replaced != null) {
              // Overwritten each time a line is rewritten, so it holds only the latest one.
              lastOriginal = replaced;
              currLine = replaced;
            }
          }
          String[] words = Tokenizer.split(currLine, true);
          // A line with fewer words than ngramSize adds no phrase.
          if (words.length < ngramSize) {
            continue;
          }
          // Each start position x yields the ngramSize words beginning at x. The labeled break
          // ends the line once a window would run past the last word; for example, 5 words with
          // size 3 give 3 phrases.
          ngrams:
          for (int x = 0; x < words.length; ++x) {
            String phrase = "";
            for (int m = 0; m < ngramSize; ++m) {
              if (x + m >= words.length) {
                break ngrams;
              }
              if (m > 0) {
                phrase = phrase + " ";
              }
              phrase = phrase + words[x + m];
            }
            phrases.add(phrase);
            // Stops once the set holds maxHashes distinct phrases; limitReached then also exits
            // the line loop and the input loop.
            if (phrases.size() >= maxHashes) {
              break;
            }
          }
          if (phrases.size() >= maxHashes) {
            limitReached = true;
            break;
          }
        }
      }
      if (limitReached) {
        break;
      }
    }
    HashOutput out = new HashOutput();
    lastNormalized = "";
    // HashSet iteration order is unspecified, so hashes are not written in the order the phrases
    // were found.
    for (String phrase : phrases) {
      try {
        out.write(hasher.hash(phrase));
      } catch (IOException e) {
        // A write failure stops hashing, and whatever was written so far is returned.
        AdLog.error("Error while writing hash to byteStream", e);
        break;
      }
    }
    return out.toString();
  }
}
