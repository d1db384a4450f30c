// Stand-in for the (unserved) ad SDK internals: hashes a string to bytes.
package ads.internal.formats;

public interface StringHasher {
  byte[] hash(String text);
}
